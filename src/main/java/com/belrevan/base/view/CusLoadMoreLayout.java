package com.belrevan.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import unnamed.StringDecoder;
import unnamed.u4a3;

public class CusLoadMoreLayout extends ClassicsFooter {
    public CusLoadMoreLayout(Context context) {
        this(context, null);
    }

    public CusLoadMoreLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusLoadMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ݲ = StringDecoder.decode("");
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Scale;
    }

    @Override
    public int ߠ(@NonNull u4a3 layout, boolean success) {
        ݲ = StringDecoder.decode("");
        return 0;
    }

    @Override
    public void ᅖ(@NonNull u4a3 refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrowView = ಽ;
        if (!ᛩ) {
            switch (newState) {
                case None:
                    arrowView.setVisibility(VISIBLE);
                    // falls through to the pull-up text
                case PullUpToLoad:
                    ᒜ.setText(Ꮹ);
                    arrowView.animate().rotation(180);
                    break;
                case Loading:
                case LoadReleased:
                    arrowView.setVisibility(GONE);
                    ᒜ.setText(ਹ);
                    break;
                case ReleaseToLoad:
                    ᒜ.setText(ත);
                    arrowView.animate().rotation(0);
                    break;
                case Refreshing:
                    ᒜ.setText(‿);
                    arrowView.setVisibility(GONE);
                    break;
                case LoadFinish:
                    ᕙ.setVisibility(GONE);
                    break;
                default:
                    break;
            }
        }
    }
}
