// Stand-in for SmartRefreshLayout's RefreshKernel: the handle a header gets in onInitialized.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
