// Stand-in for the refresh library's (SmartRefreshLayout) ClassicsFooter, which no registry serves: the classic
// load-more footer with its texts (stubs/res) for each state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.R;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics<ClassicsFooter> {
    /** Pull-up text. */
    public String mTextPulling;
    /** Release text. */
    public String mTextRelease;
    /** Loading text. */
    public String mTextLoading;
    /** Refreshing text. */
    public String mTextRefreshing;
    /** Finish text. */
    public String mTextFinish;
    /** No more data: the footer keeps its text. */
    public boolean mNoMoreData;

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPulling = context.getString(R.string.srl_footer_pulling);
        mTextRelease = context.getString(R.string.srl_footer_release);
        mTextLoading = context.getString(R.string.srl_footer_loading);
        mTextRefreshing = context.getString(R.string.srl_footer_refreshing);
        mTextFinish = context.getString(R.string.srl_footer_finish);
        mTitleText.setText(mTextPulling);
    }
}
