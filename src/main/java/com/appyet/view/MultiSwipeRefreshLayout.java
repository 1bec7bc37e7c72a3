/*
 * Swipe-to-refresh container whose pull starts a refresh only when none of the registered child
 * views can still scroll up.
 */
package com.appyet.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

public class MultiSwipeRefreshLayout extends SwipeRefreshLayout {

	private int[] swipeableChildren = new int[0];

	public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Replaces any earlier ids; with none registered, canChildScrollUp is always false and a pull
	 * always refreshes.
	 */
	public void setSwipeableChildren(int... ids) {
		swipeableChildren = ids;
	}

	/**
	 * True while any shown swipeable child can scroll up, so a pull scrolls it instead.
	 */
	@Override
	public boolean canChildScrollUp() {
		for (int id : swipeableChildren) {
			View child = findViewById(id);
			// Missing or hidden children are skipped; canScrollVertically(-1) is true while
			// content lies above the top.
			if (child != null && child.isShown() && child.canScrollVertically(-1)) {
				return true;
			}
		}
		return false;
	}
}
