// Stand-in for the image loader's resize size, called here under a shrunk name that no served package holds.
package com.facebook.l.d;

public class e_2 {
	public final int width;
	public final int height;

	public e_2(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
