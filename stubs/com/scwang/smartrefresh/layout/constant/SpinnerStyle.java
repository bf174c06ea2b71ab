// Stand-in for the refresh library's (SmartRefreshLayout) SpinnerStyle: how a header or footer moves while
// pulled; its order matches the srlClassicsSpinnerStyle enum in stubs/res.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate,
    Scale
}
