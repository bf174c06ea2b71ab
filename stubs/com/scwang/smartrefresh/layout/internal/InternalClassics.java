// Stand-in for the refresh library's (SmartRefreshLayout) InternalClassics, whose members are renamed in this
// build: the classic header/footer body, a centred column holding the title, with an arrow and a progress icon
// to its left, a finish duration and a spinner style.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import unnamed.u2c86;
import unnamed.u4a3;

@SuppressWarnings("unchecked")
public abstract class InternalClassics<T extends InternalClassics<T>> extends RelativeLayout {
    /** The title. */
    public TextView ᒜ;
    /** The arrow. */
    public ImageView ಽ;
    /** The progress icon, shown while busy. */
    public ImageView ᕙ;
    /** The centred column: the title, and what a subclass adds below it. */
    public LinearLayout ᗤ;
    /** How long (ms) the finished state stays before the layout closes. */
    public int ナ = 500;
    public SpinnerStyle ߠ = SpinnerStyle.Translate;

    public InternalClassics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        u2c86 density = new u2c86();
        setMinimumHeight(density.כ(60));

        ᗤ = new LinearLayout(context);
        ᗤ.setId(1);
        ᗤ.setOrientation(LinearLayout.VERTICAL);
        ᗤ.setGravity(Gravity.CENTER_HORIZONTAL);
        ᒜ = new TextView(context);
        ᗤ.addView(ᒜ, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutParams lpCenter = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpCenter.addRule(CENTER_IN_PARENT);
        addView(ᗤ, lpCenter);

        ಽ = new ImageView(context);
        ಽ.setId(2);
        addView(ಽ, iconParams(density));
        ᕙ = new ImageView(context);
        ᕙ.setId(3);
        ᕙ.setVisibility(GONE);
        addView(ᕙ, iconParams(density));
    }

    private LayoutParams iconParams(u2c86 density) {
        LayoutParams lp = new LayoutParams(density.כ(20), density.כ(20));
        lp.addRule(CENTER_VERTICAL);
        lp.addRule(LEFT_OF, ᗤ.getId());
        return lp;
    }

    /** Sets the background colour. */
    public T ẁ(@ColorInt int primaryColor) {
        setBackgroundColor(primaryColor);
        return (T) this;
    }

    /** Sets the colour of the title and the icons. */
    public T ㆉ(@ColorInt int accentColor) {
        ᒜ.setTextColor(accentColor);
        ಽ.setColorFilter(accentColor);
        ᕙ.setColorFilter(accentColor);
        return (T) this;
    }

    /** The refresh or load is over: stops the progress and answers how long to show the result. */
    public int ߠ(@NonNull u4a3 layout, boolean success) {
        ᕙ.setVisibility(GONE);
        return ナ;
    }

    /** The layout's state changed; the classic views show nothing of their own for it. */
    public void ᅖ(@NonNull u4a3 refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return ߠ;
    }
}
