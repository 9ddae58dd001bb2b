/*
 * Adds nothing to RankingView and keeps its paged ranking callbacks unchanged.
 */
package com.caltenor.cutie.view;

public interface EmptyView extends RankingView{
}
