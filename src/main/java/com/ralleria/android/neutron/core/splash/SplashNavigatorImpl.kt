package com.ralleria.android.neutron.core.splash

import android.content.Context
import android.content.Intent
import com.ralleria.android.neutron.modulesapi.core.SplashNavigator
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Starts the app's launcher activity (the splash) in a new task with the given intent's action and data. */
class SplashNavigatorImpl @Inject constructor(@ApplicationContext private val context: Context) : SplashNavigator {
    override fun showSplashScreen(intent: Intent) {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        context.startActivity(
            launch.setAction(intent.action ?: Intent.ACTION_MAIN)
                .setData(intent.data)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
