/*
 * Builds flow controllers whose Completable shows the gate when subscribed and then waits for the
 * next event on the bus. On PASSED it completes. On FAILED it shows the controller once more,
 * which by then opens the lockout dialog, and then never completes. On CANCELED it stays pending
 * until disposed.
 */
package com.ralleria.android.neutron.agegate.ui.internal

import com.ralleria.android.neutron.modulesapi.agegate.AgeGateControllerFactory
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateFlowController
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateFlowControllerFactory
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import io.reactivex.Completable

/**
 * A flow shows the gate and completes when it is passed; a wrong answer shows the lockout message
 * instead, and a closed gate ends nothing.
 */
internal class AgeGateFlowControllerFactoryImpl(
    private val ageGateControllerFactory: AgeGateControllerFactory,
    private val ageGateEventBus: AgeGateEventBus
) : AgeGateFlowControllerFactory {

    override fun create(sourceComponent: SourceComponent): AgeGateFlowController = object : AgeGateFlowController {
        override fun startCompletableFlow(): Completable {
            // Each call makes a new controller, and that controller checks the lockout only at the
            // moment show runs.
            val controller = ageGateControllerFactory.create(sourceComponent)
            // The bus does not replay past events, so only an outcome published after subscribing
            // can end this flow. firstOrError takes just that one event.
            return ageGateEventBus.events
                .firstOrError()
                .doOnSubscribe { controller.show() }
                .flatMapCompletable { event ->
                    when (event) {
                        AgeGateEventBus.Event.PASSED -> Completable.complete()
                        // The view model locks out before it publishes FAILED, so this show opens
                        // the lockout dialog. Completable.never then holds the caller back for
                        // good.
                        AgeGateEventBus.Event.FAILED -> Completable.fromAction { controller.show() }.andThen(Completable.never())
                        // Closing the gate neither completes nor errors the flow, so the caller
                        // stays waiting until it disposes the flow.
                        AgeGateEventBus.Event.CANCELED -> Completable.never()
                    }
                }
        }
    }
}
