package com.ralleria.android.auth.internal.mvpd.customtabs

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Opens a provider's sign-in page in the browser and waits for the page to send the user back to
 * the app's callback address; returns that address as [EXTRA_URL]. Coming back without it cancels.
 */
class CustomTabMainActivity : Activity() {

    private var browserOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        browserOpened = savedInstanceState?.getBoolean(STATE_BROWSER_OPENED) ?: false
        if (!browserOpened) {
            // Opened by the callback address itself, no sign-in waits: it ends as a failed sign-in does.
            val url = intent.getStringExtra(EXTRA_URL) ?: return finishWith(RESULT_CANCELED, null)
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE))
            } catch (e: ActivityNotFoundException) {
                finishWith(RESULT_CANCELED, null)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.let { finishWith(RESULT_OK, it.toString()) }
    }

    override fun onResume() {
        super.onResume()
        // Resumed a second time without a callback: the user closed the browser page.
        if (browserOpened && !isFinishing) finishWith(RESULT_CANCELED, null) else browserOpened = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_BROWSER_OPENED, browserOpened)
    }

    private fun finishWith(resultCode: Int, url: String?) {
        setResult(resultCode, url?.let { Intent().putExtra(EXTRA_URL, it) })
        finish()
    }

    companion object {
        const val EXTRA_URL = "com.ralleria.android.auth.EXTRA_URL"
        const val EXTRA_TOOLBAR_COLOR = "com.ralleria.android.auth.EXTRA_TOOLBAR_COLOR"
        private const val STATE_BROWSER_OPENED = "STATE_BROWSER_OPENED"

        fun createIntent(context: Context, url: String, toolbarColor: Int?): Intent =
            Intent(context, CustomTabMainActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .apply { toolbarColor?.let { putExtra(EXTRA_TOOLBAR_COLOR, it) } }
    }
}
