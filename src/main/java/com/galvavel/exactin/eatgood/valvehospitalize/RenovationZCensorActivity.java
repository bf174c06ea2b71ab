/*
 * Shows a single static layout and forwards intents delivered to an existing instance to the push
 * tracking helper.
 */
package com.galvavel.exactin.eatgood.valvehospitalize;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.galvavel.exactin.R;

public class RenovationZCensorActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.bb18);
  }

  @Override
  @SensorsDataInstrumented
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Called after super.onNewIntent, and getIntent() keeps the original launch intent since
    // setIntent is not called.
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
}
