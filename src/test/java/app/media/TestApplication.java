/*
 * Takes the app's place under Robolectric and runs the normal startup between two test-only steps.
 */
package app.media;

import com.appyet.context.ApplicationContext;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

/**
 * The app as Robolectric hosts it: SoLoader gets the library folder that Robolectric leaves unset, and Fresco,
 * whose native libraries can't load on the JVM, keeps images on the Java heap and transcodes in Java.
 */
public class TestApplication extends ApplicationContext {

	@Override
	public void onCreate() {
		// Must come before super.onCreate, whose Fresco.initialize is the first to load native
		// code.
		getApplicationInfo().nativeLibraryDir = getCacheDir().getPath();
		super.onCreate();
		// Runs after the base startup, so this heap-backed, Java-transcoding configuration follows
		// the default one set there.
		Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
				.setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER).build());
	}
}
