package app.listener;

import java.util.ArrayList;

/**
 * Hears every page a list use case delivers. offset 0 with loadMore false is the first page;
 * online is true for server data.
 */
public interface LoadMoreListener<T> {

  void onCacheListModel(ArrayList<T> list, int offset, boolean online, boolean loadMore);
}
