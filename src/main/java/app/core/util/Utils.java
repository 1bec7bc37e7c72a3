/*
 * Shared static helpers for logging and for file-safe cache keys.
 */
package app.core.util;

import android.util.Log;

import java.math.BigInteger;
import java.security.MessageDigest;

public class Utils {

	public static void logError(Exception e) {
		Log.e("Utils", String.valueOf(e), e);
	}

	/**
	 * A file-name-safe key for a URL: the hex MD5 of it.
	 */
	public static String cacheKey(String url) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
			// %032x pads with leading zeros, so every key is 32 hex digits even when the digest
			// starts with zero bytes; signum 1 keeps the number non-negative.
			return String.format("%032x", new BigInteger(1, digest));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
