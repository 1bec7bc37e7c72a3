// Stand-in for the image loader's view: off the main thread it shows the first request whose image
// can be read (http, file or assets://), decoded by BitmapFactory and scaled to the request's size.
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.i.c.b_2;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SimpleDraweeView extends ImageView {
	private b_2 controller;

	public SimpleDraweeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public b_2 getController() {
		return controller;
	}

	public void setImageURI(Uri uri) {
		setController(new b_2(new com.facebook.l.o.b_2[] { ImageRequestBuilder.a(uri).a() }));
	}

	public void setController(final b_2 controller) {
		this.controller = controller;
		setImageDrawable(null);
		new Thread() {
			@Override
			public void run() {
				final Bitmap bitmap = load(controller.requests);
				post(new Runnable() {
					public void run() {
						if (SimpleDraweeView.this.controller == controller && bitmap != null) {
							setImageBitmap(bitmap);
						}
					}
				});
			}
		}.start();
	}

	private Bitmap load(com.facebook.l.o.b_2[] requests) {
		for (com.facebook.l.o.b_2 request : requests) {
			try {
				InputStream in = open(request.uri);
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				in.close();
				if (bitmap != null) {
					return request.size == null ? bitmap
							: Bitmap.createScaledBitmap(bitmap, request.size.width, request.size.height, true);
				}
			} catch (IOException e) {
				// Unreadable: the next request is tried.
			}
		}
		return null;
	}

	private InputStream open(Uri uri) throws IOException {
		if ("assets".equals(uri.getScheme())) {
			return getContext().getAssets().open(uri.toString().substring("assets://".length()));
		}
		if ("file".equals(uri.getScheme())) {
			return new FileInputStream(uri.getPath());
		}
		return new URL(uri.toString()).openStream();
	}
}
