// Stand-in for the refresh library's (SmartRefreshLayout) InternalClassics, which no registry serves: the
// classic header/footer body, a centred column holding the title, with an arrow and a progress icon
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

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

@SuppressWarnings("unchecked")
public abstract class InternalClassics<T extends InternalClassics<T>> extends RelativeLayout {
    /** The title. */
    public TextView mTitleText;
    /** The arrow. */
    public ImageView mArrowView;
    /** The progress icon, shown while busy. */
    public ImageView mProgressView;
    /** The centred column: the title, and what a subclass adds below it. */
    public LinearLayout mCenterLayout;
    /** How long (ms) the finished state stays before the layout closes. */
    public int mFinishDuration = 500;
    public SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    public InternalClassics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DensityUtil density = new DensityUtil();
        setMinimumHeight(density.dip2px(60));

        mCenterLayout = new LinearLayout(context);
        mCenterLayout.setId(1);
        mCenterLayout.setOrientation(LinearLayout.VERTICAL);
        mCenterLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleText = new TextView(context);
        mCenterLayout.addView(mTitleText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutParams lpCenter = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpCenter.addRule(CENTER_IN_PARENT);
        addView(mCenterLayout, lpCenter);

        mArrowView = new ImageView(context);
        mArrowView.setId(2);
        addView(mArrowView, iconParams(density));
        mProgressView = new ImageView(context);
        mProgressView.setId(3);
        mProgressView.setVisibility(GONE);
        addView(mProgressView, iconParams(density));
    }

    private LayoutParams iconParams(DensityUtil density) {
        LayoutParams lp = new LayoutParams(density.dip2px(20), density.dip2px(20));
        lp.addRule(CENTER_VERTICAL);
        lp.addRule(LEFT_OF, mCenterLayout.getId());
        return lp;
    }

    /** Sets the background colour. */
    public T setPrimaryColor(@ColorInt int primaryColor) {
        setBackgroundColor(primaryColor);
        return (T) this;
    }

    /** Sets the colour of the title and the icons. */
    public T setAccentColor(@ColorInt int accentColor) {
        mTitleText.setTextColor(accentColor);
        mArrowView.setColorFilter(accentColor);
        mProgressView.setColorFilter(accentColor);
        return (T) this;
    }

    /** The refresh or load is over: stops the progress and answers how long to show the result. */
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        mProgressView.setVisibility(GONE);
        return mFinishDuration;
    }

    /** The layout's state changed; the classic views show nothing of their own for it. */
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }
}
