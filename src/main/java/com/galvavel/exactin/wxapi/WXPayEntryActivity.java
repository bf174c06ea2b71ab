/*
 * Takes all behaviour from an external entry activity and overrides only finish, changing how it
 * closes.
 */
package com.galvavel.exactin.wxapi;

/****************
 * 微信支付
 */
public class WXPayEntryActivity extends com.cyridor.yun.component.activities.WXEntryActivity {
  @Override
  public void finish() {
    // 关闭时不显示退出动画
    super.finish();
    overridePendingTransition(0, 0);
  }
}
