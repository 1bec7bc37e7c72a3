/*
 * Maps a cache key to a file URI under the app cache's images folder. It only builds the path and
 * creates neither the folder nor the file.
 */
package app.core.helper;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class ImageUrls {

	private final Context context;

	public ImageUrls(Context context) {
		this.context = context;
	}

	/**
	 * The file URI of a cache key in the app's image cache folder.
	 */
	public Uri getCacheUri(String key) {
		return Uri.fromFile(new File(new File(context.getCacheDir(), "images"), key));
	}
}
