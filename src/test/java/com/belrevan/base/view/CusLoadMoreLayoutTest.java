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

    footer.ᅖ(layout, RefreshState.None, RefreshState.ReleaseToLoad);
    assertEquals(app.getString(R.string.srl_footer_release), footer.ᒜ.getText().toString());
    footer.ᅖ(layout, RefreshState.ReleaseToLoad, RefreshState.Loading);
    assertEquals(app.getString(R.string.srl_footer_loading), footer.ᒜ.getText().toString());
    assertEquals(View.GONE, footer.ಽ.getVisibility());
    footer.ᅖ(layout, RefreshState.Loading, RefreshState.None);
    assertEquals(app.getString(R.string.srl_footer_pulling), footer.ᒜ.getText().toString());
    assertEquals(View.VISIBLE, footer.ಽ.getVisibility());
    footer.ᅖ(layout, RefreshState.None, RefreshState.Refreshing);
    assertEquals(app.getString(R.string.srl_footer_refreshing), footer.ᒜ.getText().toString());
    footer.ᕙ.setVisibility(View.VISIBLE);
    footer.ᅖ(layout, RefreshState.Loading, RefreshState.LoadFinish);
    assertEquals(View.GONE, footer.ᕙ.getVisibility());
    assertEquals(0, footer.ߠ(layout, true));

    footer.ᛩ = true;
    footer.ᅖ(layout, RefreshState.None, RefreshState.ReleaseToLoad);
    assertEquals(app.getString(R.string.srl_footer_refreshing), footer.ᒜ.getText().toString());
  }
}
