/*
 * A BasePresenter for a plain BaseView, with no members of its own.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.BaseView;

public final class EmptyQueuePresenter extends BasePresenter<BaseView> {

}
