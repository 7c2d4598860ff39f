/*
 * Turns a program's intent URI into an Intent that opens the deeplink activity named by
 * DeeplinkActivityProvider within this app's context.
 */
package com.quadafen.playplex.channels.internal.providers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramLaunchIntentProvider
import com.sybenia.shared.android.util.intent.IntentFactory
import com.ralleria.android.neutron.modulesapi.deeplink.DeeplinkActivityProvider
import javax.inject.Inject

internal class ProgramLaunchIntentProviderImpl @Inject constructor(
    private val intentFactory: IntentFactory,
    private val context: Context,
    private val deeplinkActivityProvider: DeeplinkActivityProvider
) : ProgramLaunchIntentProvider {

    override fun provide(intentUri: Uri): Intent {
        return intentFactory
            .create()
            .setData(intentUri)
            .setClassName(context, deeplinkActivityProvider.deeplinkActivity.canonicalName!!)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
