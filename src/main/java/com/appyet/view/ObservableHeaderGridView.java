/*
 * Grid that puts one header view alone in its first row and reports touches and scroll changes to
 * ObservableScrollViewCallbacks. setAdapter wraps the caller's adapter in HeaderAdapter, which
 * adds one full row of positions: position 0 is the header, the other slots in that row are
 * spacers of the header's height, and later positions map to the inner adapter shifted by the
 * column count. Touch dispatch marks the start and end of a drag, and onScrollChanged turns
 * changes in vertical offset into a direction and a callback. addHeaderView must come before
 * setAdapter, because the wrapper is chosen there.
 */
package com.appyet.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.appyet.view.observablescrollview.ObservableScrollViewCallbacks;
import com.appyet.view.observablescrollview.ScrollState;
import com.appyet.view.observablescrollview.Scrollable;

/**
 * The header stands alone in the first row: the adapter's items start one row later.
 */
public class ObservableHeaderGridView extends GridView implements Scrollable {

	private View headerView;
	/**
	 * Number of slots in the header row; only setNumColumns updates it, and the wrapper reads it
	 * on every call.
	 */
	private int columns;
	private ObservableScrollViewCallbacks callbacks;
	/**
	 * The offset seen at the previous scroll change, used to tell the direction.
	 */
	private int lastScrollY;
	/**
	 * Set on touch down and cleared after the first scroll change reported in that gesture.
	 */
	private boolean firstScroll;
	private boolean dragging;
	/**
	 * Direction of the latest scroll, reset to STOP on each touch down and passed along on up or
	 * cancel.
	 */
	private ScrollState scrollState = ScrollState.STOP;

	public ObservableHeaderGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addHeaderView(View view) {
		headerView = view;
	}

	public void setScrollViewCallbacks(ObservableScrollViewCallbacks callbacks) {
		this.callbacks = callbacks;
	}

	@Override
	public void setNumColumns(int numColumns) {
		super.setNumColumns(numColumns);
		columns = numColumns;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Without a header the adapter is passed through, so positions are not shifted.
		super.setAdapter(adapter == null || headerView == null ? adapter : new HeaderAdapter(adapter));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Without callbacks no gesture state is tracked.
		if (callbacks != null) {
			switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				firstScroll = dragging = true;
				scrollState = ScrollState.STOP;
				callbacks.onDownMotionEvent();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				dragging = false;
				callbacks.onUpOrCancelMotionEvent(scrollState);
				break;
			}
		}
		// The event always goes on to GridView, so scrolling and item clicks still work.
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// A list view scrolls by moving its children rather than its own scroll position, so the
		// computed offset is the value that changes.
		int scrollY = computeVerticalScrollOffset();
		if (callbacks != null && scrollY != lastScrollY) {
			// A growing offset means UP, for example 120 after 80, and a shrinking one means DOWN.
			scrollState = scrollY > lastScrollY ? ScrollState.UP : ScrollState.DOWN;
			callbacks.onScrollChanged(scrollY, firstScroll, dragging);
			firstScroll = false;
		}
		// This is updated even without callbacks, so a later listener compares against a current
		// offset.
		lastScrollY = scrollY;
	}

	private class HeaderAdapter extends BaseAdapter {

		private final ListAdapter adapter;

		HeaderAdapter(ListAdapter adapter) {
			this.adapter = adapter;
		}

		public int getCount() {
			// With 3 columns and 4 items this is 7.
			return columns + adapter.getCount();
		}

		public Object getItem(int position) {
			// With 3 columns, position 4 maps to inner item 1.
			return position < columns ? null : adapter.getItem(position - columns);
		}

		public long getItemId(int position) {
			return position < columns ? -1 : adapter.getItemId(position - columns);
		}

		@Override
		public int getItemViewType(int position) {
			// This view type keeps header-row views out of recycling, so they are never handed to
			// the inner adapter as convertView.
			return position < columns ? ITEM_VIEW_TYPE_HEADER_OR_FOOTER : adapter.getItemViewType(position - columns);
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			if (position == 0) {
				// The same header instance is returned every time.
				return headerView;
			}
			if (position < columns) {
				// Fills the rest of the header row at the header's height.
				return new View(getContext()) {
					@Override
					protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
						// Width comes from the spec, and height copies the header's last measured
						// height so the row stays even.
						setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), headerView.getMeasuredHeight());
					}
				};
			}
			return adapter.getView(position - columns, convertView, parent);
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
			// Observers attach to the inner adapter, so its change notifications reach the grid
			// directly.
			adapter.registerDataSetObserver(observer);
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
			adapter.unregisterDataSetObserver(observer);
		}
	}
}
