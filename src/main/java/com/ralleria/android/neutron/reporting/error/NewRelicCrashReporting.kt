/*
 * Reports crashes to New Relic and keeps its interaction name in step with the screen the user is
 * on. init starts the agent once, registers activity callbacks that also hook fragment callbacks,
 * and attaches the New Relic event tracker. changeEnabled later starts or stops the agent and adds
 * or removes that tracker to match. The composite exception wrapper is installed only when its
 * feature flag is on.
 */
package com.ralleria.android.neutron.reporting.error

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.newrelic.agent.android.Agent
import com.newrelic.agent.android.NewRelic
import com.sybenia.shared.android.util.activity.EmptyActivityLifecycleCallbacks
import com.sybenia.shared.core.error.CrashReporting
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.reporting.NewRelicTracker
import com.quadafen.playplex.reporting.Tracker

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class NewRelicCrashReporting @Inject constructor(
    private val config: NewRelicConfig,
    private val application: Application,
    private val tracker: Tracker,
    private val newRelicTracker: NewRelicTracker,
    private val featureFlag: FeatureFlagValueProvider
) : CrashReporting {

    /**
     * Each started activity names the interaction after its class's simple name. Each created
     * activity gets fragment callbacks, so a fragment that starts later replaces that name with
     * its own.
     */
    private val lifecycle = object : EmptyActivityLifecycleCallbacks() {
        override fun onActivityStarted(activity: Activity) {
            setInteractionName(activity.javaClass.simpleName)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            setupInteractionForFragments(activity)
        }
    }

    /**
     * Only a FragmentActivity has a support fragment manager; for any other activity the safe-call
     * chain yields null and the elvis returns Unit. Passing true registers recursively, so nested
     * child fragments also rename the interaction.
     */
    private fun setupInteractionForFragments(activity: Activity) = (activity as? FragmentActivity)
        ?.supportFragmentManager
        ?.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                    setInteractionName(f.javaClass.simpleName)
                }
            },
            true
        ) ?: Unit

    /**
     * The agent is started before the callbacks can set interaction names. onEnabledChanged(true)
     * attaches the tracker only when custom events are enabled in config.
     */
    override fun init(application: Application) {
        startNewRelic()
        application.registerActivityLifecycleCallbacks(lifecycle)
        onEnabledChanged(true)
        if (featureFlag.isEnabled(FeatureFlag.COMPOSITE_EXCEPTION_WRAPPER)) {
            UncaughtCompositeExceptionHandler.installUncaughtCompositeExceptionHandler()
        }
    }

    /**
     * Calls start or stop on the agent implementation directly, then syncs the tracker; unlike
     * init, it does not check isStarted first.
     */
    fun changeEnabled(enabled: Boolean) {
        Agent.getImpl().run {
            if (enabled) {
                start()
            } else {
                stop()
            }
        }
        onEnabledChanged(enabled)
    }

    override fun setInteractionName(interactionName: String) {
        NewRelic.setInteractionName(interactionName)
    }

    /**
     * The isStarted guard means a repeated call skips both the builder and Timber.plant, so a
     * second CrashReportingTree is never planted.
     */
    private fun startNewRelic() {
        if (NewRelic.isStarted()) {
            return
        }

        NewRelic.withApplicationToken(config.token)
            .withLogLevel(1)
            .withApplicationVersion(config.applicationVersion)
            .start(application)

        Timber.plant(CrashReportingTree())
    }

    /**
     * Disabling always removes the tracker, but enabling adds it only when
     * config.customEventsEnabled is set, so with that flag off New Relic gets no custom events.
     */
    private fun onEnabledChanged(enabled: Boolean) {
        if (enabled) {
            if (config.customEventsEnabled) {
                tracker.addTracker(newRelicTracker)
            }
        } else {
            tracker.removeTracker(newRelicTracker)
        }
    }
}
