/*
 * Launches an intent whose action comes from StringDecoder, then reports whether LocationChecker
 * finds location enabled for the app context.
 */
package com.zallerix.bus.activity.resultcontract

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.blankj.utilcode.util.Utils

import unnamed.LocationChecker
import unnamed.StringDecoder

class LocationServiceResultContract : ActivityResultContract<String?, Boolean>() {

    override fun createIntent(context: Context, input: String?): Intent =
        Intent(StringDecoder.decode(""))


    /**
     * Ignores resultCode and intent, so the answer is read fresh when the activity returns.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        LocationChecker.isEnabled(Utils.getApp())

}
