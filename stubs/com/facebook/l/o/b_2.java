// Stand-in for the image loader's image request (a URI and the size to load at), under its shrunk name.
package com.facebook.l.o;

import android.net.Uri;

import com.facebook.l.d.e_2;

public class b_2 {
	public final Uri uri;
	public final e_2 size;

	public b_2(Uri uri, e_2 size) {
		this.uri = uri;
		this.size = size;
	}
}
