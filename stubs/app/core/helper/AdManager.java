// Stand-in for the ad service, which is not rebuilt: it reaches no network and shows no ad.
package app.core.helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.core.model.AdPlacement;

public class AdManager {

	public AdManager(Activity activity) {
	}

	public void bind(ViewGroup container, AdPlacement placement) {
		container.setVisibility(View.GONE);
	}

	public void start() {
	}

	public void pause() {
	}

	public void stop() {
	}

	public void destroy() {
	}

	public void dismiss() {
	}
}
