/*
 * Marker interface that adds no methods beyond BaseView's loading and error callbacks.
 */
package com.caltenor.cutie.view;

public interface ActivityEventCallbacks extends BaseView {

}
