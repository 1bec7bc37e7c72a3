/*
 * Chooses the dark or light app style from the loaded theme, and must be called before the
 * activity's views are created, as MainActivity does.
 */
package app.core.helper;

import android.app.Activity;

import com.appyet.context.ApplicationContext;
import com.cricket.live.cricket.scores.R;

public class Theme {

	public static void applyTheme(Activity activity) {
		ApplicationContext applicationContext = (ApplicationContext) activity.getApplicationContext();
		// This is an exact, case-sensitive match, so "dark" gives the light style, and a null
		// colour throws.
		if (applicationContext.appConfig.theme.PrimaryBgColor.equals("DARK")) {
			activity.setTheme(R.style.AppThemeDark);
		} else {
			activity.setTheme(R.style.AppThemeLight);
		}
	}
}
