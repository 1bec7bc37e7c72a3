/*
 * Hosts the media list fragment for the module named by the launching intent, falling back to the
 * first metadata module, and records that module in the shared navigation state. Back goes first
 * to the fragment and reaches the default handling only if the fragment declines it. The toolbar
 * methods just show or hide the support action bar.
 */
package com.appyet.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.appyet.context.ApplicationContext;
import com.appyet.view.observablescrollview.Scrollable;

import app.core.callback.BackPressHandler;
import app.core.helper.Theme;
import app.media.MediaListFragment;

public class MainActivity extends AppCompatActivity implements MediaListFragment.HeadlineSelectedListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ApplicationContext applicationContext = (ApplicationContext) getApplicationContext();
		// Without a ModuleId extra the first module's Id is used, so an empty module list throws
		// here.
		long moduleId = getIntent().getLongExtra("ModuleId", applicationContext.metadata.MetadataModules.get(0).Id);
		// getModule returns null for an unknown id, so currentModule can be null.
		applicationContext.navigationState.currentModule = applicationContext.dataManager.getModule(moduleId);
		// The theme is set before super.onCreate so the window is built with the chosen style.
		Theme.applyTheme(this);
		super.onCreate(savedInstanceState);

		// After recreation the fragment manager restores the earlier fragment, so adding another
		// one would stack a duplicate.
		if (savedInstanceState == null) {
			Bundle arguments = new Bundle();
			arguments.putLong("ModuleId", moduleId);
			MediaListFragment fragment = new MediaListFragment();
			fragment.setArguments(arguments);
			// It uses the same container id that onBackPressed looks up.
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		}
	}

	@Override
	protected void onResume() {
		// Marks the application active each time this activity resumes.
		super.onResume();
		((ApplicationContext) getApplicationContext()).isActive = true;
	}

	@Override
	public void onBackPressed() {
		Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
		// The default Back runs when the fragment is not a BackPressHandler or returns false.
		if (fragment instanceof BackPressHandler && ((BackPressHandler) fragment).onBackPressed()) {
			return;
		}
		super.onBackPressed();
	}

	public boolean isToolbarShown() {
		return getSupportActionBar().isShowing();
	}

	public void showToolbar(Scrollable scrollable) {
		getSupportActionBar().show();
	}

	public void hideToolbar(Scrollable scrollable) {
		getSupportActionBar().hide();
	}

	/**
	 * True exactly when the action bar is hidden.
	 */
	public boolean needsToolbarReset() {
		return !isToolbarShown();
	}

	public void resetToolbar(Scrollable scrollable, boolean animated) {
		showToolbar(scrollable);
	}
}
