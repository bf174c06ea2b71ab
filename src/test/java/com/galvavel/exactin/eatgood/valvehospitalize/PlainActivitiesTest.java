/*
 * Opens fourteen activities in turn and checks two things for each. Setup must leave exactly one
 * child under the content frame. A later onNewIntent must make the Sensors push helper write at
 * least one line under its log tag. The log is cleared before each new Intent so a line from setup
 * or an earlier activity cannot satisfy the check.
 */
package com.galvavel.exactin.eatgood.valvehospitalize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SALog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlainActivitiesTest {
  private static final Class<?>[] ACTIVITIES = {
      PeckTAttributeActivity.class, PeriodicSOptimalActivity.class, PhilosophicalSBouquetActivity.class,
      PitDTelescopeActivity.class, PronounXPortionActivity.class, ProudHBucketActivity.class,
      RecklessMFeministActivity.class, RecommendXDealingActivity.class, RejectionZLunchActivity.class,
      RenovationZCensorActivity.class, StatisticalGGuardianActivity.class, StumbleXAllegeActivity.class,
      SymmetricalRAnnouncementActivity.class, TransparentZWrappingActivity.class};

  @Test
  @SuppressWarnings("unchecked")
  public void eachShowsItsLayoutAndHandsNewIntentsToSensors() {
    SALog.setEnableLog(true);   // the Sensors helper's log is how its visit shows
    for (Class<?> type : ACTIVITIES) {
      // The array is typed Class<?>, so each entry is cast for buildActivity; the suppressed
      // warning covers this cast.
      ActivityController<? extends Activity> controller =
          Robolectric.buildActivity((Class<? extends Activity>) type).setup();
      ViewGroup content = controller.get().findViewById(android.R.id.content);
      // The simple class name is the assertion message, so a failure names the activity concerned.
      assertEquals(type.getSimpleName(), 1, content.getChildCount());
      ShadowLog.clear();
      controller.newIntent(new Intent());
      assertFalse(type.getSimpleName(), ShadowLog.getLogsForTag("SA.PushAutoTrackHelper").isEmpty());
    }
  }
}
