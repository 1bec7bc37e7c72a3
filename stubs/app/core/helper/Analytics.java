// Stand-in for the analytics service, which is not rebuilt: it reaches no network and only logs the view.
package app.core.helper;

import android.util.Log;

public class Analytics {

	public void trackView(String name) {
		Log.i("Analytics", name);
	}
}
