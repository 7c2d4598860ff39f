/*
 * Checks three shared helpers under Robolectric: the one-time delivery of SingleLiveEvent, the
 * OperationResult Single extensions startWithProgress and flatMapOnSuccess, and the throttleFirst
 * LiveData operator. Owner gives each observer a lifecycle that is already resumed, so observers
 * are active as soon as they are added.
 */
package com.sybenia.shared

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.flatMapOnSuccess
import com.quadafen.util.startWithProgress
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.throttleFirst
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FoundationApiTest {

    private class Owner : LifecycleOwner {
        /**
         * Set to RESUMED at once, so observe delivers values without any lifecycle events.
         */
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun `a single live event reaches its observer once and not a later one`() {
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String?>()
        val later = mutableListOf<String?>()
        event.observe(Owner()) { first += it }

        event.value = "navigate"
        // Registered after the value was delivered, so the single event is not replayed to it.
        event.observe(Owner()) { later += it }

        assertEquals(listOf("navigate"), first)
        assertEquals(emptyList<String?>(), later)
    }

    @Test
    fun `results become in-progress then the outcome, and an error skips the next step`() {
        // startWithProgress puts InProgress ahead of the wrapped result.
        val success = Single.just(3.toOperationSuccess()).startWithProgress().test().values()
        // An error result skips the doubling step and passes through unchanged after the
        // InProgress state.
        val error = Single.just<OperationResult<Int, String>>("offline".toOperationError())
            .flatMapOnSuccess { Single.just((it * 2).toOperationSuccess()) }
            .startWithProgress().test().values()

        assertEquals(listOf(OperationState.InProgress, OperationState.Success(3)), success)
        assertEquals(listOf(OperationState.InProgress, OperationState.Error("offline")), error)
    }

    @Test
    fun `throttle first passes the first tap of a burst only`() {
        val taps = SingleLiveEvent<Int>()
        val passed = mutableListOf<Int>()
        taps.throttleFirst().observe(Owner()) { passed += it }

        taps.value = 1
        // Set within the same burst as 1, so it is dropped.
        taps.value = 2
        // Moving Robolectric's clock forward by two seconds ends the burst, so the next tap gets
        // through.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        taps.value = 3

        assertEquals(listOf(1, 3), passed)
    }
}
