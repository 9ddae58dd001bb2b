/*
 * Adds nothing to BaseView; it carries only the loading and error callbacks.
 */
package com.caltenor.cutie.view;

public interface GeneralView extends BaseView {
}
