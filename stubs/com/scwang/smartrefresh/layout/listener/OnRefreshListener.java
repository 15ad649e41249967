// Stand-in for SmartRefreshLayout's refresh listener (com.scwang.smartrefresh.layout 1.0.x API).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
