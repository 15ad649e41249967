// Stand-in for SmartRefreshLayout's SpinnerStyle: how a header moves (only Translate is used).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
