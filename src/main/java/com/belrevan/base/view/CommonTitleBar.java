package com.belrevan.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The screens' title bar: a container laid out from XML with what each screen puts in it.
 */
public class CommonTitleBar extends RelativeLayout {
    public CommonTitleBar(Context context) {
        super(context);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
