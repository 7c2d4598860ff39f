/*
 * Shows and dismisses the subscription success dialog and reports the user's response back to the
 * view model. The view registers itself as a lifecycle observer when it is constructed. On create
 * it subscribes to dialog events for its tag, routing a cancel to onSubscriptionSuccessDismissed
 * and the positive button to onOkButtonPressed, and on destroy it disposes that subscription.
 * Assigning viewModel starts observing its subscriptionSuccessNotificationVisible value, and that
 * value drives showDialog or dismissDialog.
 */
package com.ralleria.android.neutron.auth.ui.internal.subscription

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.auth.ui.R
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.dialog.ConfirmationDialogEvent.DialogCanceledEvent
import com.ralleria.android.neutron.modulesapi.dialog.ConfirmationDialogEvent.PositiveButtonClickedEvent
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogEventBus
import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigator
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * The shown dialog, the dismiss call and the event filter all use this tag, so all three refer to
 * the same dialog.
 */
private const val SUBSCRIPTION_SUCCESS_TAG = "SUBSCRIPTION_SUCCESS_TAG"

class SubscriptionSuccessView @Inject constructor(
    @WithFragment private val lifecycleOwner: LifecycleOwner,
    @WithFragment private val dialogNavigator: DialogNavigator,
    private val dialogEventBus: DialogEventBus,
) : DefaultLifecycleObserver {

    /**
     * Each non-null assignment starts observing the new model, and the safe calls below drop any
     * event that arrives while this is null.
     */
    var viewModel: SubscriptionSuccessViewModel? = null
        set(value) {
            field = value
            value?.bind()
        }

    private val subscriptionSuccessDialogConfig = DialogConfig(
        tag = SUBSCRIPTION_SUCCESS_TAG,
        uiConfig = DialogUiConfig(
            style = DialogStyle.Information,
            title = Text.of(R.string.successful_subscription_title),
            message = Text.of(R.string.successful_subscription_message),
            cancelable = true,
            positiveButtonText = Text.of(R.string.successful_subscription_button)
        )
    )

    private val disposables = CompositeDisposable()

    init {
        // Registering in init ties onCreate and onDestroy below to the fragment's lifecycle, and
        // an owner already past CREATED replays onCreate at once.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        disposables += dialogEventBus.getEvents(
            resultListenerId = this.toString(),
            dialogTag = SUBSCRIPTION_SUCCESS_TAG
        ).subscribe { dialogEvent ->
            when (dialogEvent) {
                is DialogCanceledEvent -> viewModel?.onSubscriptionSuccessDismissed()
                is PositiveButtonClickedEvent -> viewModel?.onOkButtonPressed()
                else -> {}
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // After dispose, the composite also disposes anything added later, so this instance can't
        // subscribe again.
        disposables.dispose()
    }

    private fun SubscriptionSuccessViewModel.bind() {
        lifecycleOwner.observeNonNull(subscriptionSuccessNotificationVisible, ::updateSubscriptionSuccessDialogState)
    }

    private fun updateSubscriptionSuccessDialogState(show: Boolean) {
        if (show) {
            dialogNavigator.showDialog(subscriptionSuccessDialogConfig)
        } else {
            dialogNavigator.dismissDialog(SUBSCRIPTION_SUCCESS_TAG)
        }
    }
}
