// Stand-in for the background library's BLEditText (com.noober.background), which no registry reached here
// serves: an EditText whose background the library would draw from attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class BLEditText extends EditText {
    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
