/*
 * Marker type for scroll-reporting views; it declares no methods.
 */
package com.appyet.view.observablescrollview;

public interface Scrollable {
}
