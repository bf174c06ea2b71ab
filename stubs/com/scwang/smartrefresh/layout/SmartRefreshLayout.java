// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), whose build used here has renamed members
// no registry serves: a layout that holds its content and takes the refresh and load-more switches; the u4a3 its
// headers and footers are handed.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.u4a3;

public class SmartRefreshLayout extends FrameLayout implements u4a3 {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        return this;
    }
}
