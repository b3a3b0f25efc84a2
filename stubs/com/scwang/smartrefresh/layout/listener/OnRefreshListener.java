// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): the refresh listener.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

@FunctionalInterface
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
