/*
 * Mutable holder of media items, starting as an empty list.
 */
package app.core.content.media;

import java.util.ArrayList;

public class MediaList {
	public ArrayList<MediaItem> items = new ArrayList<MediaItem>();
}
