/*
 * Lets the fragment on screen take Back before the activity's default handling runs.
 */
package app.core.callback;

public interface BackPressHandler {

	/**
	 * Returns true when Back was handled here.
	 */
	boolean onBackPressed();
}
