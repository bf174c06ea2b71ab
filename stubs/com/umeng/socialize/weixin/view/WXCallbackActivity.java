// Stand-in for the share SDK's WeChat callback activity (com.umeng.socialize.weixin.view.WXCallbackActivity),
// a sign-in/share service not rebuilt here. It does what the app's own WeChat entry does: hands the Intent
// WeChat opened it with to the WeChat SDK, as the handler of what WeChat sends back, and closes.
package com.umeng.socialize.weixin.view;

import com.cyridor.yun.component.activities.WXEntryActivity;

public class WXCallbackActivity extends WXEntryActivity {
}
