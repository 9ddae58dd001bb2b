package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.RankingListView;

/**
 * Declares nothing of its own; it only fixes the view type to RankingListView.
 */
public final class LiveListFragmentPresenter extends RankingPresenter<RankingListView> {
}
