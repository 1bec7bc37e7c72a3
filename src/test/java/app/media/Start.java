package app.media;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appyet.activity.MainActivity;
import com.cricket.live.cricket.scores.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.l.o.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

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
		Thread.sleep(1000);
		shadowOf(getMainLooper()).idle();
		System.out.println("Action bar: " + activity.getSupportActionBar().getTitle());
		ViewGroup grid = activity.findViewById(R.id.media_grid);
		for (int i = 3; i < grid.getChildCount(); i++) {
			SimpleDraweeView thumb = grid.getChildAt(i).findViewById(R.id.media_item_thumb);
			String line = "Cell: " + grid.getChildAt(i).<TextView>findViewById(R.id.media_item_title).getText() + " | tried";
			for (b_2 request : thumb.getController().requests) {
				line += " " + request.uri;
			}
			System.out.println(line + " | shown " + (thumb.getDrawable() == null ? "nothing" : "an image"));
		}
		Bitmap bitmap = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
		activity.getWindow().getDecorView().draw(new Canvas(bitmap));
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
	}
}
