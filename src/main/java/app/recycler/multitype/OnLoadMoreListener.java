package app.recycler.multitype;

/**
 * Told by BaseLoadMoreAdapter when the list nears its end and the next page should load.
 */
public interface OnLoadMoreListener {

    void onLoadMore();
}
