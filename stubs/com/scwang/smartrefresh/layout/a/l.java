// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), obfuscated name of its
// RefreshLayout interface: what refresh and load-more listeners receive.
package com.scwang.smartrefresh.layout.a;

public interface l {
    l setEnableLoadMore(boolean enabled);
}
