/*
 * Names the spots where an ad can be bound.
 */
package app.core.model;

public enum AdPlacement {
	FeedArticleList
}
