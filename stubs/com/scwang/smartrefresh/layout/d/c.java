// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), obfuscated name of its refresh
// listener. Callers implement it with onRefresh taking either the obfuscated layout type (l) or
// RefreshLayout, so both are offered: the layout calls onRefresh(RefreshLayout), which by default
// hands on to onRefresh(l).
package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.l;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface c {
    default void onRefresh(l refreshLayout) {
    }

    default void onRefresh(RefreshLayout refreshLayout) {
        onRefresh((l) refreshLayout);
    }
}
