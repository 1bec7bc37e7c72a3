// Stand-in for the image loader's entry point, under its shrunk name: a new controller builder.
package com.facebook.i.a.a;

public class b_2 {
	public static d_2 a() {
		return new d_2();
	}
}
