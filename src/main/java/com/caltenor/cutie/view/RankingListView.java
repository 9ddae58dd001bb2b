/*
 * Adds nothing to RankingView and reuses its paged ranking callbacks as they are.
 */
package com.caltenor.cutie.view;

public interface RankingListView extends RankingView {
}
