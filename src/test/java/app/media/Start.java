/*
 * Runs the app once as a test, prints the action bar title and each cell's thumbnail source and
 * whether anything was drawn, then saves a rendering. It reuses MediaListFragmentTest's image wait
 * and pixel probe.
 */
package app.media;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.appyet.activity.MainActivity;

import app.core.content.media.MediaItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start: runs MainActivity (on module -DModuleId=N if given), prints the screen, saves target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		String moduleId = System.getProperty("ModuleId");
		// A ModuleId that is not a number makes parseLong throw.
		Intent intent = moduleId == null ? null : new Intent().putExtra("ModuleId", Long.parseLong(moduleId));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		// Waits for the thumbnails to load before the cells are probed.
		MediaListFragmentTest.waitForImages();
		System.out.println("Action bar: " + activity.getSupportActionBar().getTitle());
		MediaListFragment fragment = (MediaListFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
		for (int i = 0; i < fragment.items.size(); i++) {
			MediaItem item = fragment.items.get(i);
			// The thumbnail column prints imageUrl only when it starts with http, otherwise
			// placeholderUri; "nothing" means a transparent centre pixel.
			System.out.println("Cell: " + item.title + " | thumbnail " + (item.imageUrl != null && item.imageUrl.startsWith("http") ? item.imageUrl
					: MediaListFragment.placeholderUri) + " | shown " + (MediaListFragmentTest.shown(fragment, i) == 0 ? "nothing" : "an image"));
		}
		// The decor view is drawn into a fixed 320 by 470 bitmap.
		Bitmap bitmap = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
		activity.getWindow().getDecorView().draw(new Canvas(bitmap));
		// The path is relative to the working directory, and FileOutputStream throws if the target
		// folder is missing.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
	}
}
