// Stand-in for the refresh library's (SmartRefreshLayout) ClassicsFooter, whose members are renamed in this
// build: the classic load-more footer with its texts (stubs/res) for each state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.R;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics<ClassicsFooter> {
    /** Pull-up text. */
    public String Ꮹ;
    /** Release text. */
    public String ත;
    /** Loading text. */
    public String ਹ;
    /** Refreshing text. */
    public String ‿;
    /** Finish text. */
    public String ݲ;
    /** No more data: the footer keeps its text. */
    public boolean ᛩ;

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Ꮹ = context.getString(R.string.srl_footer_pulling);
        ත = context.getString(R.string.srl_footer_release);
        ਹ = context.getString(R.string.srl_footer_loading);
        ‿ = context.getString(R.string.srl_footer_refreshing);
        ݲ = context.getString(R.string.srl_footer_finish);
        ᒜ.setText(Ꮹ);
    }
}
