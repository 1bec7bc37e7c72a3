// Stand-in for the image loader's drawee controller builder, under its shrunk name.
package com.facebook.i.a.a;

public class d_2 extends com.facebook.i.c.e_2 {
}
