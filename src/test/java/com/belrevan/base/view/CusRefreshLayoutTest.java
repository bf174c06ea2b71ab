/*
 * Builds the pull-to-refresh header from an attribute set and checks that the custom pulling text
 * and arrow margin reach its views. It then steps the header through refresh states and both
 * onFinish outcomes. A successful finish is expected to stamp lastUpdateTime, store it in the
 * header's preferences under lastUpdateKey, and show it formatted with dateFormat.
 */
package com.belrevan.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.RelativeLayout;

import com.belrevan.base.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class CusRefreshLayoutTest {
  @Test
  public void showsEachStatesTextAndStampsASuccess() {
    Application app = RuntimeEnvironment.getApplication();
    // A "7px" dimension resolves to exactly 7 pixels, so the arrow's rightMargin can be compared
    // with 7 without density scaling.
    CusRefreshLayout header = new CusRefreshLayout(app, Robolectric.buildAttributeSet()
        .addAttribute(R.attr.srlTextPulling, "Pull me")
        .addAttribute(R.attr.srlDrawableMarginRight, "7px")
        .build());
    assertEquals("Pull me", header.mTitleText.getText().toString());
    assertEquals(7, ((RelativeLayout.LayoutParams) header.mArrowView.getLayoutParams()).rightMargin);

    SmartRefreshLayout layout = new SmartRefreshLayout(app);
    header.onStateChanged(layout, RefreshState.None, RefreshState.ReleaseToRefresh);
    assertEquals(app.getString(R.string.srl_header_release), header.mTitleText.getText().toString());
    header.onStateChanged(layout, RefreshState.ReleaseToRefresh, RefreshState.Refreshing);
    assertEquals(app.getString(R.string.srl_header_refreshing), header.mTitleText.getText().toString());
    // Loading is a footer state handed to the header here, and the header still shows a text of
    // its own for it.
    header.onStateChanged(layout, RefreshState.None, RefreshState.Loading);
    assertEquals(app.getString(R.string.srl_header_loading), header.mTitleText.getText().toString());
    // Returning to PullDownToRefresh shows the attribute's "Pull me" again rather than the
    // resource default. The custom text therefore lasts past the first display.
    header.onStateChanged(layout, RefreshState.Loading, RefreshState.PullDownToRefresh);
    assertEquals("Pull me", header.mTitleText.getText().toString());
    header.onFinish(layout, false);
    assertEquals(app.getString(R.string.srl_header_failed), header.mTitleText.getText().toString());

    // Starting from the epoch makes the later check meaningful: after a successful finish the
    // stamp must have moved past 0.
    header.setLastUpdateTime(new Date(0));
    header.onFinish(layout, true);
    assertEquals(app.getString(R.string.srl_header_finish), header.mTitleText.getText().toString());
    assertTrue(header.lastUpdateTime.getTime() > 0);
    // The stored value is read with 0 as its default. A missing write would therefore read 0,
    // which the assert above rules out as the stamp.
    assertEquals(header.lastUpdateTime.getTime(), header.preferences.getLong(header.lastUpdateKey, 0));
    assertEquals(header.dateFormat.format(header.lastUpdateTime), header.lastUpdateText.getText().toString());
  }
}
