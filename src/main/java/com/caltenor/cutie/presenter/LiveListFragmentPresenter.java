package com.caltenor.cutie.presenter;

import com.caltenor.cutie.view.LiveListFragmentView;

/**
 * Declares nothing of its own; it only fixes the view type to LiveListFragmentView.
 */
public final class LiveListFragmentPresenter extends RankingPresenter<LiveListFragmentView> {
}
