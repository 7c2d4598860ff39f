/*
 * Checks that some activity can view https links, either ahead of time or at launch, then hands
 * the page to a registered activity-result launcher, whose callback receives the page's outcome.
 */
package com.ralleria.android.auth.internal.mvpd.customtabs

import android.app.Application
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import com.ralleria.android.auth.api.mvpd.client.WebWindowTheme
import com.ralleria.android.auth.internal.mvpd.model.WebActionInput

/** Opens a provider's sign-in page when a browser can show it; warming up finds the browser in advance. */
internal class UrlLauncher(private val application: Application) {

    /**
     * A cached lookup from startWarmUp; once set, it is used without checking again until it is
     * cancelled.
     */
    private var warmedUpBrowser: ResolveInfo? = null

    fun startWarmUp() {
        warmedUpBrowser = findBrowser()
    }

    fun cancelWarmUp() {
        warmedUpBrowser = null
    }

    fun onCancel() = cancelWarmUp()

    suspend fun tryLaunchingUrl(launcher: WebActivityLauncherWrapper, url: String, theme: WebWindowTheme): LaunchUrlResult {
        if ((warmedUpBrowser ?: findBrowser()) == null) return LaunchUrlResult.BROWSER_NOT_INSTALLED
        launcher.launcher.launch(WebActionInput(url, theme))
        // SUCCESS means only that the launch was requested.
        return LaunchUrlResult.SUCCESS
    }

    private fun findBrowser(): ResolveInfo? =
        application.packageManager.resolveActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://")).addCategory(Intent.CATEGORY_BROWSABLE), 0
        )
}
