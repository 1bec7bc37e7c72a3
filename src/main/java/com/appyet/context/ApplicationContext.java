/*
 * Application subclass that builds the shared helpers at process start and holds the mutable state
 * that screens share: config, navigation, list state and parsed metadata. The order in onCreate
 * matters, because metadataStore.load writes into appConfig and everything that reads metadata
 * needs load to have finished.
 */
package com.appyet.context;

import android.app.Application;

import com.appyet.data.DataManager;
import com.appyet.data.Module;
import com.appyet.metadata.Metadata;
import com.appyet.metadata.MetadataTheme;
import com.facebook.drawee.backends.pipeline.Fresco;

import app.core.content.media.MediaItem;
import app.core.helper.Analytics;
import app.core.helper.ImageUrls;
import app.core.helper.MetadataStore;

import java.util.List;

public class ApplicationContext extends Application {

	/**
	 * Its theme is null until metadataStore.load has run.
	 */
	public AppConfig appConfig;
	public Analytics analytics;
	public NavigationState navigationState;
	public ListState listState;
	public boolean isActive;
	public DataManager dataManager;
	public MetadataStore metadataStore;
	/**
	 * Null until load succeeds.
	 */
	public Metadata metadata;
	public ImageUrls imageUrls;

	@Override
	public void onCreate() {
		super.onCreate();
		Fresco.initialize(this);
		// Must exist before load, which assigns appConfig.theme.
		appConfig = new AppConfig();
		analytics = new Analytics();
		navigationState = new NavigationState();
		listState = new ListState();
		dataManager = new DataManager(this);
		imageUrls = new ImageUrls(this);
		metadataStore = new MetadataStore(this);
		// Bad or missing metadata throws here and stops the app's start.
		metadataStore.load();
	}

	public static class AppConfig {
		public MetadataTheme theme;
	}

	public static class NavigationState {
		public Module currentModule;
	}

	public static class ListState {
		public Object source;
		public List<MediaItem> items;
	}
}
