// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), obfuscated name of its
// load-more listener. Callers implement it with onLoadMore taking either the obfuscated layout type
// (l) or RefreshLayout, so both are offered: the layout calls onLoadMore(RefreshLayout), which by
// default hands on to onLoadMore(l).
package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.l;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface a {
    default void onLoadMore(l refreshLayout) {
    }

    default void onLoadMore(RefreshLayout refreshLayout) {
        onLoadMore((l) refreshLayout);
    }
}
