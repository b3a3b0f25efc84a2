// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): the refresh layout as its
// listeners see it. SmartRefreshLayout implements it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setEnableLoadMore(boolean enabled);
}
