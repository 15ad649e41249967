// Stand-in for SmartRefreshLayout's RefreshLayout interface: what listeners and headers get.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadmore();
}
