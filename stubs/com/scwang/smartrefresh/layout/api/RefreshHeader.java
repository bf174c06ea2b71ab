// Stand-in for the refresh library's (SmartRefreshLayout) refresh-header interface:
// the mark of a view that can serve as the layout's header. Nothing is called through it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
