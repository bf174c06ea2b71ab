// Stand-in for the refresh library's (SmartRefreshLayout) refresh-layout interface:
// the type its headers and footers are handed in their callbacks. Nothing is called on it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
