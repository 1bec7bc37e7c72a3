/*
 * Converts dp to whole pixels by screen density; 8 dp at density 1.5 gives 12.
 */
package common.support.util;

import android.content.Context;

public class Dimens {

	public static int dpToPx(Context context, float dp) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}
}
