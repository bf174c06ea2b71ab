/*
 * Inflates the config screen's generated binding under Robolectric and checks that its six view
 * fields are filled. It then removes the video checkbox from the inflated tree and binds the root
 * again, expecting a failure.
 */
package com.belrevan.base.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityConfigBindingTest {
  @Test
  public void inflateGivesTheSixViewsAndBindNamesAMissingOne() {
    ActivityConfigBinding binding = ActivityConfigBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
    for (Object view : new Object[] {binding.checkBoxAd, binding.checkBoxVideo, binding.titleBar,
        binding.configLayout, binding.passwordEdit, binding.editLayout}) {
      assertNotNull(view);
    }

    binding.configLayout.removeView(binding.checkBoxVideo);
    try {
      // Binding the altered root cannot find the removed view, so bind throws. Its message is the
      // full resource name of the missing id.
      ActivityConfigBinding.bind(binding.getRoot());
      fail();
    } catch (NullPointerException e) {
      assertEquals("com.galvavel.exactin:id/cbVideo", e.getMessage());
    }
  }
}
