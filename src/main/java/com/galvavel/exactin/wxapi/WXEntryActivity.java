package com.galvavel.exactin.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

/*********************
 * 微信分享回调
 */
public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
}
