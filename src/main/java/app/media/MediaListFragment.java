/*
 * Shows a three-column grid of media items built from the app's metadata, with thumbnails loaded
 * through Fresco, and opens a tapped item in an external viewer. The order of lifecycle calls
 * matters. onCreate fetches the application context and sizes thumbnails. onViewCreated resolves
 * the module from the "ModuleId" argument and builds the MediaList. onActivityCreated, which runs
 * after onViewCreated, wires the grid, swipe-to-refresh and ads, and binds the adapter to that
 * list. The fields items, mediaList.items and the adapter's backing list are the same list, so a
 * grid position maps directly to an item index.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.appcompat.R;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.appyet.activity.MainActivity;
import com.appyet.context.ApplicationContext;
import com.appyet.data.Module;
import com.appyet.metadata.MetadataModule;
import com.appyet.metadata.MetadataModuleMedia;
import com.appyet.view.MultiSwipeRefreshLayout;
import com.appyet.view.ObservableHeaderGridView;
import com.appyet.view.observablescrollview.ObservableScrollViewCallbacks;
import com.appyet.view.observablescrollview.ScrollState;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import app.core.callback.BackPressHandler;
import app.core.content.media.MediaItem;
import app.core.content.media.MediaList;
import app.core.helper.AdManager;
import app.core.helper.ImageUrls;
import app.core.helper.MetadataStore;
import app.core.helper.Theme;
import app.core.model.AdPlacement;
import app.core.util.Utils;
import common.support.util.Dimens;

import java.util.ArrayList;
import java.util.List;

import tr.xip.errorview.ErrorView;

public class MediaListFragment extends Fragment implements ObservableScrollViewCallbacks, BackPressHandler,
		SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Shown in the thumbnail whenever an item has no http image URL or loading its image throws.
	 */
	public static final Uri placeholderUri = Uri.parse("asset:///html/pixel.png");

	public ApplicationContext applicationContext;
	public MainActivity mainActivity;

	public AdManager adManager;

	public MediaAdapter mediaAdapter;
	public ViewGroup adContainer;

	public ErrorView errorView;
	public ObservableHeaderGridView mediaGrid;
	public View headerView;
	public MultiSwipeRefreshLayout swipeRefresh;
	/**
	 * Created on the thread that constructs the fragment, so onRefresh's delayed reset runs on
	 * that thread's looper.
	 */
	public final Handler handler = new Handler();
	/**
	 * Square decode size for thumbnails, set in onCreate and read by the adapter through
	 * getImageSize.
	 */
	public ResizeOptions imageSize;

	public long moduleId;
	public Module module;
	public MetadataModule currentModule;
	public ArrayList<MediaItem> items;
	public MediaList mediaList;

	/**
	 * Default false. Restored from and saved to the instance state bundle.
	 */
	public boolean pauseOnScroll = false;
	/**
	 * Default true. Restored only when the bundle actually contains the key.
	 */
	public boolean pauseOnFling = true;
	public int orientation = -1;

	/**
	 * Static accessors let the nested listener classes reach the fragment's fields.
	 */
	public static ArrayList getItems(MediaListFragment fragment) {
		return fragment.items;
	}

	public static MediaList getMediaList(MediaListFragment fragment) {
		return fragment.mediaList;
	}

	public static MultiSwipeRefreshLayout getSwipeRefresh(MediaListFragment fragment) {
		return fragment.swipeRefresh;
	}

	public static ResizeOptions getImageSize(MediaListFragment fragment) {
		return fragment.imageSize;
	}

	public static void notifyPositionChanged(MediaListFragment fragment, int position) {
		fragment.onPositionChanged(position);
	}

	/**
	 * The grid's header view takes a whole row, so subtracting the column count turns a grid
	 * position into an item index. With 3 columns, position 4 gives item 1, and positions 0 to 2
	 * give negative values.
	 */
	public static int getColumnAdjustedPosition(MediaListFragment fragment, int position) {
		return position - fragment.mediaGrid.getNumColumns();
	}

	/**
	 * Opens the item at the given position with ACTION_VIEW and the MIME type "<type>/*".
	 */
	public static class ItemClickListener implements AdapterView.OnItemClickListener {
		public MediaListFragment fragment;

		public ItemClickListener(MediaListFragment fragment) {
			this.fragment = fragment;
		}

		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Indexes the shared items list, which is also the adapter's backing list, so the
			// index matches what was drawn.
			MediaItem item = (MediaItem) getItems(fragment).get(position);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.parse(item.mediaUrl), item.type + "/*");
			fragment.startActivity(intent);
			// Runs after startActivity, so a failed launch skips the notification.
			notifyPositionChanged(fragment, position);
		}
	}

	/**
	 * Turns a grid position into an item position. The header row opens nothing.
	 */
	public static class GridItemClickListener extends ItemClickListener {
		public GridItemClickListener(MediaListFragment fragment) {
			super(fragment);
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			int itemPosition = getColumnAdjustedPosition(fragment, position);
			// Negative positions are taps on the header row and are ignored.
			if (itemPosition >= 0) {
				super.onItemClick(parent, view, itemPosition, id);
			}
		}
	}

	private class ScrollListener implements AbsListView.OnScrollListener {

		/**
		 * Allows pull-to-refresh only when the grid is scrolled to the very top. If the first
		 * visible position is 0 but its top edge is at -5, refresh stays disabled.
		 */
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// An empty or null view counts as top 0, so refresh stays enabled when there are no
			// rows.
			int topRowVerticalPosition = (view == null || view.getChildCount() == 0) ? 0 : view.getChildAt(0).getTop();
			getSwipeRefresh(MediaListFragment.this).setEnabled(firstVisibleItem == 0 && topRowVerticalPosition >= 0);
		}

		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
	}

	/**
	 * Reads actionBarSize from the activity's theme and converts it to pixels. Returns -1 when the
	 * attribute gives no dimension.
	 */
	public int getActionBarHeight() {
		TypedValue tv = new TypedValue();
		int[] actionBarSizeAttr = new int[] { R.attr.actionBarSize };
		TypedArray a = this.getActivity().obtainStyledAttributes(tv.data, actionBarSizeAttr);
		int actionBarHeight = a.getDimensionPixelSize(0, -1);
		// The TypedArray is recycled only after the value has been read from it.
		a.recycle();
		return actionBarHeight;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		try {
			// Assumes onCreateView has already inflated the layout, so getView() is non-null here.
			View view = getView();

			errorView = (ErrorView) view.findViewById(com.cricket.live.cricket.scores.R.id.error_view);
			mediaGrid = (ObservableHeaderGridView) view.findViewById(com.cricket.live.cricket.scores.R.id.media_grid);

			headerView = new View(getActivity());
			// A spacer header keeps the first row below the overlaid toolbar. It is the action bar
			// height minus 8dp: with a 56dp bar at density 2, that is 112 - 16 = 96 px.
			headerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					(getActionBarHeight() - Dimens.dpToPx(applicationContext, 8.0F))));
			headerView.setMinimumHeight(getActionBarHeight());
			// Clickable so that touches on the spacer are consumed by it.
			headerView.setClickable(true);
			mediaGrid.addHeaderView(headerView);
			// Scroll callbacks drive onUpOrCancelMotionEvent, which shows or hides the toolbar.
			mediaGrid.setScrollViewCallbacks(this);

			mediaGrid.setVerticalFadingEdgeEnabled(false);
			mediaGrid.setVisibility(View.VISIBLE);

			// Must match the column count onCreate uses to size thumbnails and the offset
			// getColumnAdjustedPosition applies.
			int gridNumColumns = 3;
			mediaGrid.setNumColumns(gridNumColumns);

			if (applicationContext.appConfig.theme.PrimaryBgColor.equals("DARK")) {
				errorView.setSubtitleColor(getResources().getColor(com.cricket.live.cricket.scores.R.color.theme_dark_footer));
			} else {
				errorView.setSubtitleColor(getResources().getColor(com.cricket.live.cricket.scores.R.color.theme_light_footer));
			}
			mediaGrid.setCacheColorHint(0);

			swipeRefresh = (MultiSwipeRefreshLayout) view.findViewById(com.cricket.live.cricket.scores.R.id.swipe_container);
			swipeRefresh.setOnRefreshListener(this);
			swipeRefresh.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light,
					android.R.color.holo_orange_light, android.R.color.holo_green_light);

			int startMargin = getResources().getDimensionPixelSize(
					com.cricket.live.cricket.scores.R.dimen.swipe_refresh_progress_bar_start_margin);
			int endMargin = getResources().getDimensionPixelSize(
					com.cricket.live.cricket.scores.R.dimen.swipe_refresh_progress_bar_end_margin);
			// Moves the refresh spinner's start and end positions down by the toolbar height so it
			// appears below the toolbar.
			startMargin += getActionBarHeight();
			endMargin += getActionBarHeight();

			swipeRefresh.setProgressViewOffset(false, startMargin, endMargin);
			// Swiping is allowed from either the grid or the empty container.
			swipeRefresh.setSwipeableChildren(com.cricket.live.cricket.scores.R.id.media_grid,
					com.cricket.live.cricket.scores.R.id.media_empty_container);

			if (savedInstanceState != null && savedInstanceState.containsKey("STATE_PAUSE_ON_SCROLL")) {
				pauseOnScroll = savedInstanceState.getBoolean("STATE_PAUSE_ON_SCROLL", false);
			}
			if (savedInstanceState != null && savedInstanceState.containsKey("STATE_PAUSE_ON_FLING")) {
				pauseOnFling = savedInstanceState.getBoolean("STATE_PAUSE_ON_FLING", true);
			}

			// Replaced later in this method by GridItemClickListener. Only the last listener set
			// receives clicks.
			mediaGrid.setOnItemClickListener(new ItemClickListener(this));
			registerForContextMenu(mediaGrid);

			// Analytics
			applicationContext.analytics.trackView("FeedArticleList");

			orientation = getActivity().getResources().getConfiguration().orientation;

			adContainer = (ViewGroup) getView().findViewById(com.cricket.live.cricket.scores.R.id.admob_media);
			// onActivityCreated can run again for the same instance, so any earlier ad manager is
			// destroyed before a new one is made.
			if (adManager != null) {
				adManager.destroy();
			}

			adManager = new AdManager(getActivity());
			adManager.bind(adContainer, AdPlacement.FeedArticleList);

			// Relies on onViewCreated having already assigned mediaList. Otherwise this throws and
			// the catch below only logs it.
			items = mediaList.items;
			// The item layout follows the theme's primary background, dark or light. The adapter's
			// base layout is the same in both cases.
			if (applicationContext.appConfig.theme.PrimaryBgColor.equals("DARK")) {
				mediaAdapter = new MediaAdapter(this.getContext(), com.cricket.live.cricket.scores.R.layout.media,
						mediaList.items, com.cricket.live.cricket.scores.R.layout.media_grid_item2_dark);
			} else {
				mediaAdapter = new MediaAdapter(this.getContext(), com.cricket.live.cricket.scores.R.layout.media,
						mediaList.items, com.cricket.live.cricket.scores.R.layout.media_grid_item2_light);
			}

			mediaGrid.setAdapter(mediaAdapter);
			// Header-aware listener that shifts positions past the header row.
			mediaGrid.setOnItemClickListener(new GridItemClickListener(this));

			errorView.setVisibility(View.GONE);

		} catch (Exception e) {
			Utils.logError(e);
		}

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The cast only checks that the host activity implements HeadlineSelectedListener. A
			// host that does not fails at attach time with a descriptive message.
			HeadlineSelectedListener listener = (HeadlineSelectedListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement OnHeadlineSelectedListener");
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		Theme.applyTheme(this.getActivity());

		// Keeps the stored orientation in step with the current configuration.
		if (newConfig.orientation != orientation) {
			orientation = newConfig.orientation;
		}

		// Recomputes the spacer height because the theme's action bar size can differ between
		// landscape and portrait.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			headerView.getLayoutParams().height = (getActionBarHeight() - Dimens.dpToPx(applicationContext, 8.0F));
			headerView.setMinimumHeight(getActionBarHeight());
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			headerView.getLayoutParams().height = (getActionBarHeight() - Dimens.dpToPx(applicationContext, 8.0F));
			headerView.setMinimumHeight(getActionBarHeight());
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applicationContext = (ApplicationContext) getActivity().getApplicationContext();
		mainActivity = (MainActivity) getActivity();

		setHasOptionsMenu(true);

		// Thumbnail size comes from the display's full width in pixels.
		WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		int width = metrics.widthPixels;

		Module navigationModule = applicationContext.navigationState.currentModule;

		// For the CARD_MAGAZINE layout, thumbnails are full-width squares.
		if (navigationModule != null && navigationModule.getLayout() != null
				&& applicationContext.navigationState.currentModule.getLayout().equals("CARD_MAGAZINE")) {
			imageSize = new ResizeOptions(width, width);
		} else {
			int gridNumColumns = 3;
			// Otherwise each of the 3 columns gets width/3 by integer division. A 1080 px screen
			// gives 360x360, and 1000 px gives 333x333.
			imageSize = new ResizeOptions(width / gridNumColumns, width / gridNumColumns);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflates with a null parent, so root layout params from the XML are not applied against
		// the container.
		return inflater.inflate(com.cricket.live.cricket.scores.R.layout.media, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			if (adManager != null) {
				adManager.destroy();
			}

			if (mediaGrid != null) {
				// Detaching the adapter releases the grid's link to it when the fragment is
				// destroyed.
				mediaGrid.setAdapter(null);
			}
		} catch (Exception e) {
			Utils.logError(e);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (adManager != null) {
			adManager.pause();
		}

		// Marks the application inactive whenever this fragment is paused.
		applicationContext.isActive = false;
		if (applicationContext.listState.source != null) {
			int position = mediaGrid.getFirstVisiblePosition();
			if (mediaGrid != null && position > 0) {
				List<MediaItem> mediaItems = applicationContext.listState.items;
				if (mediaItems != null && mediaItems.size() > 0) {
					if (position < applicationContext.listState.items.size()) {
						MediaItem mediaItem = applicationContext.listState.items.get(position);
					}
				}
			}
		}
	}

	@Override
	public void onRefresh() {
		// Refresh reloads nothing. It only clears the spinner after 1000 ms.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				getSwipeRefresh(MediaListFragment.this).setRefreshing(false);
			}
		}, 1000L);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mainActivity.needsToolbarReset()) {
			mainActivity.resetToolbar(null, false);
		}
		// A new scroll listener is set on every resume, replacing the previous one.
		mediaGrid.setOnScrollListener(new ScrollListener());
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putBoolean("STATE_PAUSE_ON_SCROLL", pauseOnScroll);
		outState.putBoolean("STATE_PAUSE_ON_FLING", pauseOnFling);
	}

	@Override
	public void onStart() {
		super.onStart();
		if (adManager != null) {
			adManager.start();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (adManager != null) {
			adManager.stop();
		}
	}

	public final void onPositionChanged(int position) {
	}

	/**
	 * Binds MediaItems to cells of the layout chosen in onActivityCreated, loading thumbnails
	 * through Fresco.
	 */
	public class MediaAdapter extends ArrayAdapter<MediaItem> {
		public ApplicationContext appContext;
		public int layoutResId;
		public LayoutInflater inflater;

		public MediaAdapter(Context context, int resource, List<MediaItem> list, int itemLayoutResId) {
			// The resource passed to ArrayAdapter is not used for cells. getView inflates
			// layoutResId instead.
			super(context, resource, list);
			appContext = (ApplicationContext) context.getApplicationContext();
			layoutResId = itemLayoutResId;
			inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			Dimens.dpToPx(context, 6.0F);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			try {
				ViewHolder holder = null;

				// reuse views
				if (convertView == null) {
					convertView = inflater.inflate(layoutResId, null, false);

					holder = new ViewHolder();
					holder.thumbView = (SimpleDraweeView) convertView
							.findViewById(com.cricket.live.cricket.scores.R.id.media_item_thumb);
					holder.titleView = (TextView) convertView
							.findViewById(com.cricket.live.cricket.scores.R.id.media_item_title);

					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}

				// configure view holder
				MediaItem element = getItem(position);

				try {
					holder.thumbView.setVisibility(View.VISIBLE);

					if (element.imageUrl != null) {

						if (element.imageUrl.startsWith("http")) {
							final Uri uri = Uri.parse(element.imageUrl);

							final ImageUrls imageUrls = appContext.imageUrls;
							// The cache key is computed once and stored on the item, so later
							// binds of the same item reuse it.
							if (element.cachedUrl == null && element.imageUrl != null) {
								element.cachedUrl = Utils.cacheKey(element.imageUrl);
							}
							String originalUrl = element.cachedUrl;

							// Try the cached copy first, then the remote image
							ImageRequestBuilder originalBuilder = ImageRequestBuilder.newBuilderWithSource(imageUrls.getCacheUri(originalUrl));
							originalBuilder.setLocalThumbnailPreviewsEnabled(false);
							originalBuilder.setProgressiveRenderingEnabled(false);
							originalBuilder.setResizeOptions(getImageSize(MediaListFragment.this));
							ImageRequest originalRequest = originalBuilder.build();

							ImageRequestBuilder largeBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
							largeBuilder.setLocalThumbnailPreviewsEnabled(false);
							largeBuilder.setProgressiveRenderingEnabled(false);
							largeBuilder.setResizeOptions(getImageSize(MediaListFragment.this));
							ImageRequest[] requests = { originalRequest, largeBuilder.build() };

							PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
							controllerBuilder.setFirstAvailableImageRequests(requests);
							controllerBuilder.setAutoPlayAnimations(true);
							// Passing the old controller lets Fresco reuse it when a recycled cell
							// gets new requests.
							controllerBuilder.setOldController(holder.thumbView.getController());
							holder.thumbView.setController(controllerBuilder.build());

						} else {
							holder.thumbView.setImageURI(placeholderUri);
						}

					} else {

						holder.thumbView.setImageURI(placeholderUri);
					}
				} catch (Exception e) {
					holder.thumbView.setImageURI(placeholderUri);
					Utils.logError(e);
				}

				// Binding the title is a separate step, after the thumbnail.
				bindViewHolder(appContext, layoutResId, position, holder, element);
			} catch (Exception ex) {
				// Any failure is logged, and the cell is still returned as inflated or recycled.
				Utils.logError(ex);
			}
			return convertView;
		}
	}

	/**
	 * Sets only the title. The other parameters are accepted but not read here.
	 */
	public void bindViewHolder(ApplicationContext appContext, int layoutResId, int position, ViewHolder holder,
			MediaItem element) {
		holder.titleView.setText(element.title);
	}

	public class ViewHolder {
		public SimpleDraweeView thumbView;
		public TextView titleView;
	}

	@Override
	public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
	}

	@Override
	public void onDownMotionEvent() {
	}

	/**
	 * Scrolling up hides the toolbar and scrolling down shows it. The isToolbarShown checks avoid
	 * repeating a call when the toolbar is already in the wanted state.
	 */
	@Override
	public void onUpOrCancelMotionEvent(ScrollState scrollState) {
		if (scrollState == ScrollState.UP) {
			if (mainActivity.isToolbarShown()) {
				mainActivity.hideToolbar(null);
			}
		} else if (scrollState == ScrollState.DOWN) {
			if (!mainActivity.isToolbarShown()) {
				mainActivity.showToolbar(null);
			}
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// The module id comes from the fragment arguments under "ModuleId".
		moduleId = getArguments().getLong("ModuleId");
		module = applicationContext.dataManager.getModule(moduleId);

		MetadataStore metadataStore = applicationContext.metadataStore;
		String guid = module.getGuid();
		MetadataModule metadataModule = null;
		// Takes the first metadata module whose Guid matches the module. If none matches,
		// currentModule stays null and the list is left empty.
		for (MetadataModule candidate : metadataStore.applicationContext.metadata.MetadataModules) {
			if (candidate.Guid.equals(guid)) {
				metadataModule = candidate;
				break;
			}
		}
		currentModule = metadataModule;

		mainActivity.getSupportActionBar().setTitle(module.getName());

		MediaList list = new MediaList();

		if (currentModule != null) {
			// Collects every media link whose ModuleId equals the metadata module's Id, in
			// metadata order.
			for (MetadataModuleMedia mediaLink : applicationContext.metadata.MetadataModuleMedias) {
				if (currentModule.Id == mediaLink.ModuleId) {
					MediaItem item = new MediaItem();
					item.imageUrl = mediaLink.ImgLink;
					item.mediaUrl = mediaLink.MediaLink;
					item.title = mediaLink.Title;
					if (mediaLink.Type != null) {
						// For images, the media URL also becomes the thumbnail URL. "V" and "A"
						// keep their own image link. Other or null types leave type unset.
						if (mediaLink.Type.equals("I")) {
							item.type = "image";
							item.imageUrl = item.mediaUrl;
						} else if (mediaLink.Type.equals("V")) {
							item.type = "video";
						} else if (mediaLink.Type.equals("A")) {
							item.type = "audio";
						}
					}
					list.items.add(item);
				}
			}
		}

		// Must be set here, before onActivityCreated builds the adapter from it.
		mediaList = list;
	}

	// Container Activity must implement this interface
	public interface HeadlineSelectedListener {
	}

	@Override
	public boolean onBackPressed() {
		// Dismisses any ad shown by the ad manager and always returns false.
		adManager.dismiss();
		return false;
	}

}
