/*
 * Shows the page at the customer_service_url string resource in a full-screen WebView; start opens
 * it from any Context.
 */
package com.belrevan.base.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.belrevan.base.R

/** The online customer service: its page, at the address in the app's settings, in a WebView. */
class OnlineCustomerServiceWebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // With a WebViewClient set, links the page follows load inside this WebView instead of
        // being handed to another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(getString(R.string.customer_service_url))
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, OnlineCustomerServiceWebViewActivity::class.java)
            // Starting an activity from a non-Activity Context, such as the Application, needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
