// Stand-in for the background library's BLRelativeLayout (com.noober.background), which no registry reached
// here serves: a RelativeLayout whose background the library would draw from attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BLRelativeLayout extends RelativeLayout {
    public BLRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
