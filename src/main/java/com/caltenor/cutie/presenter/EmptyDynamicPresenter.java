/*
 * Binds RankingPresenter to EmptyView and adds no behaviour of its own.
 */
package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.EmptyView;

public final class EmptyDynamicPresenter extends RankingPresenter<EmptyView> {

}
