/*
 * Adds nothing to BaseView, so only the loading and error callbacks apply.
 */
package com.caltenor.cutie.view;

public interface CommonView extends BaseView{

}
