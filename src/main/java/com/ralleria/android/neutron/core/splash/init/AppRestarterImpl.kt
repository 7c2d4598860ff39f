package com.ralleria.android.neutron.core.splash.init

import android.content.Context
import android.content.Intent
import com.ralleria.android.neutron.modulesapi.core.splash.init.AppRestarter
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Opens the app's launch activity in a new task that replaces the running one. */
internal class AppRestarterImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : AppRestarter {
    override fun restart() {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        context.startActivity(launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
