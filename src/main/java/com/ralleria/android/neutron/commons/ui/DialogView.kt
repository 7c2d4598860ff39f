/*
 * A Hilt-injected view that turns visibility changes into showDialog and dismissDialog calls on an
 * injected DialogNavigator, keyed by the config's tag. Setting config subscribes to the
 * DialogEventBus for that tag and forwards positive, negative and cancel events to the current
 * viewModel. The subscription lives between attach and detach. Detaching clears it, and
 * reattaching subscribes again by assigning config once more.
 */
package com.ralleria.android.neutron.commons.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.modulesapi.dialog.ConfirmationDialogEvent
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogEventBus
import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigator
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.WithFragmentBindings
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@AndroidEntryPoint(View::class)
@WithFragmentBindings
class DialogView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : Hilt_DialogView(context, attrs) {

    @Inject
    lateinit var dialogEventBus: DialogEventBus

    @Inject
    @WithFragment
    lateinit var dialogNavigator: DialogNavigator

    /**
     * Assigning null keeps the existing subscription but stores null, so later visibility changes
     * no longer reach the navigator.
     */
    var config: DialogConfig? = null
        set(value) {
            value?.let {
                // Each non-null assignment replaces the previous subscription, so an earlier
                // tag's events no longer arrive.
                disposables.clear()
                disposables += dialogEventBus.getEvents(toString(), value.tag)
                    .subscribe { event ->
                        when (event) {
                            is ConfirmationDialogEvent.PositiveButtonClickedEvent -> viewModel?.onPositiveButtonClicked()
                            is ConfirmationDialogEvent.NegativeButtonClickedEvent -> viewModel?.onNegativeButtonClicked()
                            is ConfirmationDialogEvent.DialogCanceledEvent -> viewModel?.onDismissButtonClicked(true)
                        }
                    }
            }
            field = value
            // Applying VISIBLE again shows the dialog for the new config. A state other than
            // VISIBLE sends nothing here, so this setter does not dismiss a dialog already shown
            // for an earlier tag.
            if (dialogVisibility == VISIBLE) {
                setDialogVisibility(dialogVisibility)
            }
        }

    /**
     * Read each time an event arrives, so events after a viewModel swap reach the new one; while
     * it is null, events are dropped.
     */
    var viewModel: SimpleDialogViewModel? = null

    /**
     * Starts as GONE, so nothing is shown until setVisibility(VISIBLE) is called.
     */
    private var dialogVisibility = GONE

    private val disposables = CompositeDisposable()

    private fun setDialogVisibility(value: Int) {
        dialogVisibility = value
        // Without a config the value is only recorded. Setting config later shows the dialog if
        // the recorded value is VISIBLE.
        config?.let {
            if (dialogVisibility == VISIBLE) {
                dialogNavigator.showDialog(it)
            } else {
                dialogNavigator.dismissDialog(it.tag)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A detach cleared the subscription; assigning the config again subscribes anew.
        if (disposables.size() == 0) config?.let { config = it }
    }

    override fun onDetachedFromWindow() {
        // clear, unlike dispose, leaves the CompositeDisposable usable for the new subscription
        // made in onAttachedToWindow.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    override fun setVisibility(value: Int) {
        // The View's real visibility never changes; only the recorded value and the navigator
        // respond.
        setDialogVisibility(value)
    }

    override fun getVisibility(): Int = dialogVisibility
}
