// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): the load-more listener.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

@FunctionalInterface
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
