/*
 * Drives the load-more footer through SmartRefreshLayout states by calling onStateChanged
 * directly, reading its title, arrow and progress views after each step. The SmartRefreshLayout
 * passed in only serves as the callback's argument; the footer is never added to it. The last part
 * sets the no-more-data flag and shows that a later state change then leaves the title as it was.
 */
package com.belrevan.base.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.belrevan.base.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CusLoadMoreLayoutTest {
  @Test
  public void showsEachStatesTextUnlessThereIsNoMoreData() {
    Application app = RuntimeEnvironment.getApplication();
    CusLoadMoreLayout footer = new CusLoadMoreLayout(app);
    SmartRefreshLayout layout = new SmartRefreshLayout(app);

    footer.onStateChanged(layout, RefreshState.None, RefreshState.ReleaseToLoad);
    assertEquals(app.getString(R.string.srl_footer_release), footer.mTitleText.getText().toString());
    footer.onStateChanged(layout, RefreshState.ReleaseToLoad, RefreshState.Loading);
    assertEquals(app.getString(R.string.srl_footer_loading), footer.mTitleText.getText().toString());
    assertEquals(View.GONE, footer.mArrowView.getVisibility());
    footer.onStateChanged(layout, RefreshState.Loading, RefreshState.None);
    assertEquals(app.getString(R.string.srl_footer_pulling), footer.mTitleText.getText().toString());
    assertEquals(View.VISIBLE, footer.mArrowView.getVisibility());
    // Refreshing is a header state, yet the footer has a text for it. This is also the text the
    // no-more-data check at the end expects to stay.
    footer.onStateChanged(layout, RefreshState.None, RefreshState.Refreshing);
    assertEquals(app.getString(R.string.srl_footer_refreshing), footer.mTitleText.getText().toString());
    // The progress view is made visible by hand so the LoadFinish step has something to hide.
    footer.mProgressView.setVisibility(View.VISIBLE);
    footer.onStateChanged(layout, RefreshState.Loading, RefreshState.LoadFinish);
    assertEquals(View.GONE, footer.mProgressView.getVisibility());
    // SmartRefreshLayout reads onFinish's result as a delay in milliseconds; the footer asks for
    // none.
    assertEquals(0, footer.onFinish(layout, true));

    // With the flag set directly, the ReleaseToLoad change no longer updates the title, which
    // keeps the refreshing text from before.
    footer.mNoMoreData = true;
    footer.onStateChanged(layout, RefreshState.None, RefreshState.ReleaseToLoad);
    assertEquals(app.getString(R.string.srl_footer_refreshing), footer.mTitleText.getText().toString());
  }
}
