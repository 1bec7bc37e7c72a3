// Stand-in for the error view library, which no registry serves: a text view whose subtitle colour is set.
package tr.xip.errorview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ErrorView extends TextView {

	public ErrorView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSubtitleColor(int color) {
		// Colours all of the view's text, whereas the library's ErrorView colours only its
		// subtitle.
		setTextColor(color);
	}
}
