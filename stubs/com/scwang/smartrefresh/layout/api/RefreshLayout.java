// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): the refresh layout as its
// listeners see it. SmartRefreshLayout implements it.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.a.l;

public interface RefreshLayout extends l {
}
