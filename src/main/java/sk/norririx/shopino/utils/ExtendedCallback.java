package sk.norririx.shopino.utils;

import view.ViewClickCallback;

/**
 * Reports a click together with the item bound to the clicked view (the same callback as ViewClickCallback).
 */
public interface ExtendedCallback<T> extends ViewClickCallback<T> {
}
