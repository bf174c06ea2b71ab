// Stand-in for the refresh library's (SmartRefreshLayout) RefreshState: the states its headers and footers
// are told of (the ones called).
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    ReleaseToRefresh,
    ReleaseToLoad,
    ReleaseToTwoLevel,
    RefreshReleased,
    LoadReleased,
    Refreshing,
    Loading,
    LoadFinish
}
