// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): the refresh listener, a
// one-method form of d.c that lambdas and method references can target.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.d.c;

@FunctionalInterface
public interface OnRefreshListener extends c {
    @Override
    void onRefresh(RefreshLayout refreshLayout);
}
