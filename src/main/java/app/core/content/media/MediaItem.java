/*
 * Plain public-field holder for one media entry's URLs, title and type.
 */
package app.core.content.media;

public class MediaItem {
	public String imageUrl;
	public String mediaUrl;
	public String title;
	public String type;
	public String cachedUrl;
}
