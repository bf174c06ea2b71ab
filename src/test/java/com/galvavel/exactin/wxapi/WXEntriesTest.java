/*
 * Opens the WeChat pay and share entry activities with Intents shaped like a response WeChat hands
 * back, and checks that each finishes during create. The pay entry must also leave no pending
 * transition animation. The WeChat SDK's own handleIntent log lines then show that both Intents
 * were taken as responses.
 */
package com.galvavel.exactin.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.a.b;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntriesTest {
  @Test
  public void entriesTakeWeChatsCallbackAndClose() {
    Activity pay = Robolectric.buildActivity(WXPayEntryActivity.class, callback(new PayResp())).create().get();
    assertTrue(pay.isFinishing());
    // Zero for both enter and exit resources means any recorded pending transition uses no
    // animation.
    assertEquals(0, shadowOf(pay).getPendingTransitionEnterAnimationResourceId());
    assertEquals(0, shadowOf(pay).getPendingTransitionExitAnimationResourceId());

    Activity share = Robolectric.buildActivity(WXEntryActivity.class, callback(new SendMessageToWX.Resp())).create().get();
    assertTrue(share.isFinishing());
    // the WeChat API took both Intents as WeChat's responses (5: pay, 2: share)
    assertEquals("[handleIntent, cmd = 5, handleIntent, cmd = 2]", ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")
        .stream().map(item -> item.msg).filter(msg -> msg.startsWith("handleIntent")).toList().toString());
  }

  /** The Intent WeChat opens an entry with to hand back a response. */
  private static Intent callback(BaseResp resp) {
    Bundle extras = new Bundle();
    // toBundle writes the response's own fields into the extras, and the entry's SDK reads them
    // back from the Intent.
    resp.toBundle(extras);
    String content = "weixin://sendresp";
    int sdkVersion = 0x28000000;
    String sender = "com.tencent.mm";
    // The last extra is computed by b.a from the same content, version and sender passed above, so
    // those three values must stay in step with it.
    return new Intent().putExtras(extras)
        .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        .putExtra("_mmessage_content", content)
        .putExtra("_mmessage_sdkVersion", sdkVersion)
        .putExtra("_mmessage_appPackage", sender)
        .putExtra("_mmessage_checksum", b.a(content, sdkVersion, sender));
  }
}
