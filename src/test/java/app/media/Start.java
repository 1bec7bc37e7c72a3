package app.media;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.appyet.activity.MainActivity;
import com.cricket.live.cricket.scores.R;

import app.core.content.media.MediaItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** The start: runs MainActivity (on module -DModuleId=N if given), prints the screen, saves target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		String moduleId = System.getProperty("ModuleId");
		Intent intent = moduleId == null ? null : new Intent().putExtra("ModuleId", Long.parseLong(moduleId));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		for (int i = 0; i < 20; i++) {
			Thread.sleep(100);
			shadowOf(getMainLooper()).idle();
		}
		Bitmap bitmap = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
		activity.getWindow().getDecorView().draw(new Canvas(bitmap));
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
		activity.getWindow().getDecorView().draw(new Canvas(bitmap));
		System.out.println("Action bar: " + activity.getSupportActionBar().getTitle());
		MediaListFragment fragment = (MediaListFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
		for (int i = 0; i < fragment.items.size(); i++) {
			MediaItem item = fragment.items.get(i);
			View thumb = fragment.mediaGrid.getChildAt(3 + i).findViewById(R.id.media_item_thumb);
			int[] at = new int[2];
			thumb.getLocationInWindow(at);
			System.out.println("Cell: " + item.title + " | thumbnail " + (item.imageUrl != null && item.imageUrl.startsWith("http") ? item.imageUrl
					: MediaListFragment.placeholderUri) + " | shown " + (bitmap.getPixel(at[0] + 50, at[1] + 50) == 0xFFE0E0E0 ? "nothing" : "an image"));
		}
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
	}
}
