// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): the load-more listener, a
// one-method form of d.a that lambdas and method references can target.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.d.a;

@FunctionalInterface
public interface OnLoadMoreListener extends a {
    @Override
    void onLoadMore(RefreshLayout refreshLayout);
}
