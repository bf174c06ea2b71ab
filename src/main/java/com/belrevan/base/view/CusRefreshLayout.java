/*
 * Builds a pull-to-refresh header on the library's classic internals and adds a last-update time
 * line under the title. The constructor reads the ClassicsHeader style attributes for sizes,
 * margins, colors, finish duration, spinner style and every state text. Each text falls back to a
 * static default and then to a string resource. The update text serves as the date pattern for the
 * time line. The stored time comes from SharedPreferences unless the context is a FragmentActivity
 * that already has fragments. onStateChanged and onFinish change the title and arrow as the
 * refresh moves through its states.
 */
package com.belrevan.base.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrevan.base.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.StringDecoder;

public class CusRefreshLayout extends InternalClassics<CusRefreshLayout> implements RefreshHeader {

    /**
     * Shared overrides for the state texts. When one is non-null, it replaces the string resource
     * for every header built afterwards that has no matching style attribute.
     */
    public static String defaultTextPulling = null;
    public static String defaultTextRefreshing = null;
    public static String defaultTextLoading = null;
    public static String defaultTextRelease = null;
    public static String defaultTextFinish = null;
    public static String defaultTextFailed = null;
    public static String defaultTextUpdate = null;
    public static String defaultTextSecondary = null;

    /**
     * Every constructor path ends in setLastUpdateTime, so this field is non-null once
     * construction completes.
     */
    public Date lastUpdateTime;
    /**
     * Prefix for the preferences key. The constructor appends the context's class name, so each
     * activity class keeps its own stored time.
     */
    public String lastUpdateKey = StringDecoder.decode("");
    public boolean enableLastTime = true;
    /**
     * Stays null when the constructor's fragment branch returns early. In that case
     * setLastUpdateTime only updates the text and never persists the time.
     */
    public SharedPreferences preferences;

    public TextView lastUpdateText;
    public String textPulling = null;
    public String textRefreshing = null;
    public String textLoading = null;
    public String textRelease = null;
    public String textFinish = null;
    public String textFailed = null;
    public String textUpdate = null;
    public String textSecondary = null;
    /**
     * Built from textUpdate, so that text must be a valid SimpleDateFormat pattern; an invalid one
     * makes the constructor throw IllegalArgumentException.
     */
    public DateFormat dateFormat;

    public CusRefreshLayout(Context context) {
        this(context, null);
    }

    public CusRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DensityUtil density = new DensityUtil();

        // The time view is created in code, not inflated. It must exist before setAccentColor can
        // run below, and it is added to the center layout once its size and visibility are set.
        lastUpdateText = new TextView(context);
        lastUpdateText.setTextColor(ContextCompat.getColor(context, R.color.refresh_last_update_text));

        ImageView arrowView = mArrowView;

        TextView lastUpdateText = this.lastUpdateText;
        ImageView progressView = mProgressView;
        ViewGroup contentLayout = mCenterLayout;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsHeader);

        LinearLayout.LayoutParams lpLastUpdateText = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The arrow and progress views must already sit in a RelativeLayout for these casts; their
        // existing params are edited in place.
        RelativeLayout.LayoutParams lpArrowView = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgressView = (RelativeLayout.LayoutParams) progressView.getLayoutParams();

        lpLastUpdateText.topMargin = ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlTextTimeMarginTop, density.dip2px(0));
        // A single attribute sets the right margin of both the arrow and the progress view, with a
        // default of 20dp.
        lpArrowView.rightMargin = lpProgressView.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlDrawableMarginRight, density.dip2px(20));
        // Sizes are applied in order: first the arrow-specific or progress-specific size, then
        // srlDrawableSize, which overrides both when present. Each getLayoutDimension falls back
        // to the current value, so an absent attribute leaves the size unchanged.
        lpArrowView.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableArrowSize, lpArrowView.width);
        lpArrowView.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableArrowSize, lpArrowView.height);
        lpProgressView.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableProgressSize, lpProgressView.width);
        lpProgressView.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableProgressSize, lpProgressView.height);
        lpArrowView.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize, lpArrowView.width);
        lpArrowView.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize, lpArrowView.height);
        lpProgressView.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize, lpProgressView.width);
        lpProgressView.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize, lpProgressView.height);
        mFinishDuration = ta.getInt(R.styleable.ClassicsHeader_srlFinishDuration, mFinishDuration);
        enableLastTime = ta.getBoolean(R.styleable.ClassicsHeader_srlEnableLastTime, enableLastTime);

        // The stored integer is used as an index into SpinnerStyle.values(), so it must be a valid
        // ordinal; the default is the current style's ordinal.
        mSpinnerStyle = SpinnerStyle.values()[ta.getInt(R.styleable.ClassicsHeader_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal())];

        // The arrow and the progress view both show the same drawable.
        arrowView.setImageResource(R.drawable.icon_refresh_progress);
        progressView.setImageResource(R.drawable.icon_refresh_progress);

        // An explicit attribute is applied in pixels. Otherwise setTextSize uses the scaled sp
        // unit, giving 16sp for the title and 12sp for the time line.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextSizeTitle)) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlTextSizeTitle, DensityUtil.dp2px(16)));
        } else {
            mTitleText.setTextSize(16);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextSizeTime)) {
            lastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlTextSizeTime, DensityUtil.dp2px(12)));
        } else {
            lastUpdateText.setTextSize(12);
        }

        // The primary color goes straight to the superclass. The accent color goes through the
        // override below, so the time line is tinted as well.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlPrimaryColor)) {
            super.setPrimaryColor(ta.getColor(R.styleable.ClassicsHeader_srlPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlAccentColor)) {
            setAccentColor(ta.getColor(R.styleable.ClassicsHeader_srlAccentColor, 0));
        }

        // Each state text has the same precedence: the style attribute first, then the static
        // default if it is non-null, then the string resource.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextPulling)) {
            textPulling = ta.getString(R.styleable.ClassicsHeader_srlTextPulling);
        } else {
            textPulling = defaultTextPulling != null ? defaultTextPulling : context.getString(R.string.srl_header_pulling);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextLoading)) {
            textLoading = ta.getString(R.styleable.ClassicsHeader_srlTextLoading);
        } else {
            textLoading = defaultTextLoading != null ? defaultTextLoading : context.getString(R.string.srl_header_loading);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextRelease)) {
            textRelease = ta.getString(R.styleable.ClassicsHeader_srlTextRelease);
        } else {
            textRelease = defaultTextRelease != null ? defaultTextRelease : context.getString(R.string.srl_header_release);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextFinish)) {
            textFinish = ta.getString(R.styleable.ClassicsHeader_srlTextFinish);
        } else {
            textFinish = defaultTextFinish != null ? defaultTextFinish : context.getString(R.string.srl_header_finish);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextFailed)) {
            textFailed = ta.getString(R.styleable.ClassicsHeader_srlTextFailed);
        } else {
            textFailed = defaultTextFailed != null ? defaultTextFailed : context.getString(R.string.srl_header_failed);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextSecondary)) {
            textSecondary = ta.getString(R.styleable.ClassicsHeader_srlTextSecondary);
        } else {
            textSecondary = defaultTextSecondary != null ? defaultTextSecondary : context.getString(R.string.srl_header_secondary);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextRefreshing)) {
            textRefreshing = ta.getString(R.styleable.ClassicsHeader_srlTextRefreshing);
        } else {
            textRefreshing = defaultTextRefreshing != null ? defaultTextRefreshing : context.getString(R.string.srl_header_refreshing);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextUpdate)) {
            textUpdate = ta.getString(R.styleable.ClassicsHeader_srlTextUpdate);
        } else {
            textUpdate = defaultTextUpdate != null ? defaultTextUpdate : context.getString(R.string.srl_header_update);
        }
        // Has to run after textUpdate is resolved, because that text is the format pattern.
        dateFormat = new SimpleDateFormat(textUpdate, Locale.getDefault());

        // Recycled only after the last attribute read; a recycled TypedArray must not be read
        // again.
        ta.recycle();

        lastUpdateText.setId(4);
        // A disabled time line is GONE rather than INVISIBLE, so it takes no space.
        lastUpdateText.setVisibility(enableLastTime ? VISIBLE : GONE);
        contentLayout.addView(lastUpdateText, lpLastUpdateText);

        // The layout editor preview shows the refreshing text; a running app starts with the
        // pulling text.
        mTitleText.setText(isInEditMode() ? textRefreshing : textPulling);

        mTitleText.setTextColor(ContextCompat.getColor(context, R.color.refresh_title_text));
        // When the activity already holds fragments, the time is set to now and the constructor
        // returns before preferences is assigned. Any exception in this check is printed, and the
        // persisted path below runs instead.
        try {
            if (context instanceof FragmentActivity) {
                FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
                if (manager != null) {
                    List<Fragment> fragmentList = manager.getFragments();
                    if (fragmentList != null && fragmentList.size() > 0) {
                        setLastUpdateTime(new Date());
                        return;
                    }
                }
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
        // Reads the stored time for this key. A missing entry defaults to the current time, which
        // setLastUpdateTime then writes back.
        lastUpdateKey = lastUpdateKey + context.getClass().getName();
        preferences = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        this.setLastUpdateTime(new Date(preferences.getLong(lastUpdateKey, System.currentTimeMillis())));
    }

    @Override
    public CusRefreshLayout setAccentColor(@ColorInt int accentColor) {
        // Keeps the RGB bits and forces the alpha to 0xCC. For example, 0xFF336699 becomes
        // 0xCC336699, a slightly translucent accent for the time line.
        int color = accentColor & 0xffffff | 0xcc000000;
        lastUpdateText.setTextColor(color);
        return super.setAccentColor(accentColor);
    }

    /**
     * Sets the field and the visible text, then stores the time in milliseconds under
     * lastUpdateKey unless preferences is null or the view is in edit mode. Returns this so calls
     * can be chained.
     */
    public CusRefreshLayout setLastUpdateTime(Date time) {
        lastUpdateTime = time;
        lastUpdateText.setText(dateFormat.format(time));
        if (preferences != null && !isInEditMode()) {
            preferences.edit().putLong(lastUpdateKey, time.getTime()).apply();
        }
        return this;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Success shows the finish text and stamps the time as now; failure shows the failed text
        // and keeps the old time. The superclass result is returned unchanged.
        if (success) {
            mTitleText.setText(textFinish);
            if (lastUpdateTime != null) {
                setLastUpdateTime(new Date());
            }
        } else {
            mTitleText.setText(textFailed);
        }
        return super.onFinish(layout, success);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        ImageView arrowView = mArrowView;
        TextView lastUpdateText = this.lastUpdateText;
        switch (newState) {
            case None:
                // None restores the time line's visibility, which Loading may have set to
                // INVISIBLE, then falls through to the pull-down appearance.
                lastUpdateText.setVisibility(enableLastTime ? VISIBLE : GONE);
                // falls through to the pull-down text
            case PullDownToRefresh:
                mTitleText.setText(textPulling);
                arrowView.setVisibility(VISIBLE);
                arrowView.animate().rotation(0);
                break;
            // Both the refreshing and the released states hide the arrow and show the refreshing
            // text.
            case Refreshing:
            case RefreshReleased:
                mTitleText.setText(textRefreshing);
                arrowView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(textRelease);
                // The rotation is animated from the current angle, so a return to
                // PullDownToRefresh turns the arrow back to 0 degrees.
                arrowView.animate().rotation(180);
                break;
            case ReleaseToTwoLevel:
                mTitleText.setText(textSecondary);
                arrowView.animate().rotation(0);
                break;
            case Loading:
                arrowView.setVisibility(GONE);
                // During Loading an enabled time line becomes INVISIBLE and keeps its space; a
                // disabled one stays GONE.
                lastUpdateText.setVisibility(enableLastTime ? INVISIBLE : GONE);
                mTitleText.setText(textLoading);
                break;
            default:
                break;
        }
    }
}
