/*
 * Robolectric tests of the media screen, driven through MainActivity: each starts the activity on
 * a module and checks the fragment's items, grid, thumbnails, clicks, pull to refresh, toolbar
 * hiding, theming, configuration changes and Back. start stores the controller that fragment()
 * reads. medias is the live metadata list, so editing it before start changes what the next
 * fragment shows. Drawing is native and Fresco decodes on its own threads, so image checks wait in
 * real time and then run the main looper.
 */
package app.media;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.view.MotionEvent;
import android.view.View;

import com.appyet.activity.MainActivity;
import com.appyet.context.ApplicationContext;
import com.appyet.metadata.MetadataModuleMedia;
import com.cricket.live.cricket.scores.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;

import app.core.content.media.MediaItem;
import app.core.util.Utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaListFragmentTest {

	/**
	 * Robolectric gives each test a fresh application, so metadata edits do not leak between
	 * tests.
	 */
	ApplicationContext app = (ApplicationContext) RuntimeEnvironment.getApplication();
	/**
	 * This is the same list the app reads, not a copy.
	 */
	List<MetadataModuleMedia> medias = app.metadata.MetadataModuleMedias;
	ActivityController<MainActivity> controller;

	MediaListFragment start(long moduleId) {
		// A moduleId of 0 or less launches with no intent, so MainActivity falls back to the first
		// module; setup runs the activity up to resumed.
		controller = Robolectric.buildActivity(MainActivity.class, moduleId > 0 ? new Intent().putExtra("ModuleId", moduleId) : null).setup();
		return fragment();
	}

	MediaListFragment fragment() {
		return (MediaListFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
	}

	MediaListFragment startScrollable() {
		// Appends 20 more references to the third entry so module 1's grid becomes tall enough to
		// scroll.
		for (int i = 0; i < 20; i++) {
			medias.add(medias.get(2));
		}
		return start(1);
	}

	static void drag(View view, int fromY, int toY) {
		long t = SystemClock.uptimeMillis();
		// Sends 12 events: DOWN, ten MOVEs in even steps, then UP at the end point, 20 ms apart.
		// From 50 to 400 the step is 35 px, so i = 5 gives 225.
		for (int i = 0; i <= 11; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, action, 100, fromY + (toY - fromY) * Math.min(i, 10) / 10, 0));
		}
		// Half a second of idling lets flings, animations and posted work settle.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	static String describe(List<MediaItem> items) {
		String text = "";
		for (MediaItem item : items) {
			// Each item adds "type title; ", for example "video Toss; ".
			text += item.type + " " + item.title + "; ";
		}
		return text;
	}

	static byte[] png(int color) {
		// A solid 9 by 9 image, so every pixel, the centre included, has the given colour.
		Bitmap bitmap = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888);
		new Canvas(bitmap).drawColor(color);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	/** Lets Fresco's threads fetch and decode, and hands their results to the main thread. */
	static void waitForImages() throws InterruptedException {
		// About three seconds in all: the sleeps let Fresco's threads work, and each idle runs the
		// results they posted.
		for (int i = 0; i < 30; i++) {
			Thread.sleep(100);
			shadowOf(getMainLooper()).idle();
		}
	}

	static int shown(MediaListFragment fragment, int item) {
		// The first three children are the header row, so item n is child 3 + n, which assumes the
		// grid is at its top.
		View thumb = fragment.mediaGrid.getChildAt(3 + item).findViewById(R.id.media_item_thumb);
		Bitmap bitmap = Bitmap.createBitmap(thumb.getWidth(), thumb.getHeight(), Bitmap.Config.ARGB_8888);
		thumb.draw(new Canvas(bitmap));
		// The second draw comes after 400 ms of idling so any image fade-in has finished.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
		thumb.draw(new Canvas(bitmap));
		// A fully transparent pixel, 0, means nothing was drawn.
		return bitmap.getPixel(thumb.getWidth() / 2, thumb.getHeight() / 2);
	}

	@Test
	public void browsesTheModulesMediaByTypeInStoredOrder() {
		// Id 0 sends no extra, so the first module opens and its name becomes the title.
		MediaListFragment fragment = start(0);
		assertEquals("Match Highlights", controller.get().getSupportActionBar().getTitle());
		// Items keep their stored order within the module rather than being grouped by type.
		assertEquals("image Winning six; video Final over; audio Commentary; video Toss; ", describe(fragment.items));
		// For an image entry the media link doubles as its thumbnail.
		assertEquals(fragment.items.get(0).mediaUrl, fragment.items.get(0).imageUrl);
		// The three header-row positions plus four items.
		assertEquals(3 + 4, fragment.mediaGrid.getCount());
		// mediaAdapter itself is unshifted, so its index 3 is the fourth item.
		assertEquals("Toss", fragment.mediaAdapter.getView(3, null, fragment.mediaGrid).<android.widget.TextView>findViewById(R.id.media_item_title).getText());
		assertEquals("image Captain; video Interview; audio Press talk; ", describe(start(2).items));

		medias.clear();
		// With no media only the header row remains.
		assertEquals(3, start(1).mediaGrid.getCount());
	}

	@Test
	public void thumbnailsComeFromTheCacheThenTheUrlElseThePlaceholder() throws Exception {
		byte[] red = png(0xFFFF0000);
		// Port 0 takes any free port, and every path is answered with the red image.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, red.length);
			exchange.getResponseBody().write(red);
			exchange.close();
		});
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		medias.get(0).MediaLink = url;
		// The cached file below is blue while the server serves red, so a blue cell proves the
		// cache was read first.
		medias.get(1).ImgLink = url + "cached";
		// The key is the MD5 of the full URL, the same key the app's lookup would produce.
		File cached = new File(app.imageUrls.getCacheUri(Utils.cacheKey(url + "cached")).getPath());
		cached.getParentFile().mkdirs();
		new FileOutputStream(cached).write(png(0xFF0000FF));

		MediaListFragment fragment = start(1);
		waitForImages();
		// Stopped once loading is done, so later draws cannot fetch.
		server.stop(0);
		assertEquals(0xFFFF0000, shown(fragment, 0));
		assertEquals(0xFF0000FF, shown(fragment, 1));
		// Items without an http image show the placeholder colour.
		assertEquals(0xFF9E9E9E, shown(fragment, 2));
		assertEquals(0xFF9E9E9E, shown(fragment, 3));
		// A 320 px wide screen over 3 columns gives 106 px cells, the size at which the decoded
		// bitmap is cached.
		ResizeOptions third = new ResizeOptions(320 / 3, 320 / 3);
		assertTrue(Fresco.getImagePipeline().isInBitmapMemoryCache(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setResizeOptions(third).build()));
		assertEquals(320, start(2).imageSize.width);
	}

	@Test
	public void tappingACellOpensItsMediaAndTheHeaderRowNothing() {
		MediaListFragment fragment = start(1);
		ShadowActivity activity = shadowOf(controller.get());
		// Positions 0 to 2 are the header row, and clicks there start nothing.
		for (int position = 0; position < 3; position++) {
			fragment.mediaGrid.performItemClick(null, position, 0);
		}
		assertNull(activity.getNextStartedActivity());
		fragment.mediaGrid.performItemClick(null, 3, 0);
		Intent intent = activity.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(medias.get(0).MediaLink, intent.getDataString());
		assertEquals("image/*", intent.getType());
		// Position 5 is the third item, the audio one.
		fragment.mediaGrid.performItemClick(null, 5, 0);
		assertEquals("audio/*", activity.getNextStartedActivity().getType());
	}

	@Test
	public void pullRefreshesForASecondOnlyAtTheTop() {
		MediaListFragment fragment = startScrollable();
		// A downward drag with the grid at its top starts a refresh.
		drag(fragment.swipeRefresh, 50, 400);
		assertTrue(fragment.swipeRefresh.isRefreshing());
		// On a device the spinner's animation end calls this; Robolectric draws no frames.
		fragment.onRefresh();
		// The spinner lasts about a second: it is still on at 900 ms and off by 1100 ms.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900));
		assertTrue(fragment.swipeRefresh.isRefreshing());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
		assertFalse(fragment.swipeRefresh.isRefreshing());

		// Scrolls the grid down, so the following downward pull scrolls back instead of
		// refreshing.
		drag(fragment.mediaGrid, 300, 50);
		int first = fragment.mediaGrid.getFirstVisiblePosition();
		drag(fragment.swipeRefresh, 50, 400);
		assertFalse(fragment.swipeRefresh.isRefreshing());
		assertTrue(fragment.mediaGrid.getFirstVisiblePosition() < first);
	}

	@Test
	public void toolbarFollowsTheScrollAndComesBackOnResume() {
		MediaListFragment fragment = startScrollable();
		ActionBar bar = controller.get().getSupportActionBar();
		// Scrolling up hides the bar, a drag that does not move leaves it hidden, and scrolling
		// back shows it.
		drag(fragment.mediaGrid, 300, 50);
		assertFalse(bar.isShowing());
		drag(fragment.mediaGrid, 100, 100);
		assertFalse(bar.isShowing());
		drag(fragment.mediaGrid, 50, 300);
		assertTrue(bar.isShowing());

		// Hidden by hand, then pause and resume must bring it back.
		bar.hide();
		controller.pause().resume();
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
		assertTrue(bar.isShowing());
	}

	@Test
	public void darkThemeGivesDarkItemsAndFooterElseLight() {
		assertEquals(R.layout.media_grid_item2_light, start(1).mediaAdapter.layoutResId);
		// The in-memory theme field is read at the next start.
		app.appConfig.theme.PrimaryBgColor = "DARK";
		MediaListFragment fragment = start(1);
		assertEquals(R.layout.media_grid_item2_dark, fragment.mediaAdapter.layoutResId);
		assertEquals(app.getColor(R.color.theme_dark_footer), fragment.errorView.getCurrentTextColor());
		assertEquals(R.style.AppThemeDark, controller.get().getThemeResId());
	}

	@Test
	public void rotationRecomputesTheHeaderAndRecreationKeepsThePauseFlags() {
		MediaListFragment fragment = start(1);
		// A 1 px sentinel, so the recomputed height is visible after rotation.
		fragment.headerView.getLayoutParams().height = 1;
		Configuration landscape = new Configuration(app.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(landscape);
		// The same fragment instance survives the configuration change.
		assertSame(fragment, fragment());
		assertEquals(fragment.getActionBarHeight() - 8, fragment.headerView.getLayoutParams().height);

		fragment.pauseOnScroll = true;
		fragment.pauseOnFling = false;
		// Recreation must keep exactly one fragment and carry both flags through saved state.
		controller.recreate();
		assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
		assertTrue(fragment().pauseOnScroll);
		assertFalse(fragment().pauseOnFling);
	}

	@Test
	public void adIsBoundAndBackGoesOnAsUsual() {
		// The ad container ends up GONE, and a fragment that does not claim Back lets the activity
		// finish.
		assertEquals(View.GONE, start(1).adContainer.getVisibility());
		controller.get().onBackPressed();
		assertTrue(controller.get().isFinishing());
	}
}
