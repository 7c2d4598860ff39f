/*
 * Checks three shared helpers under Robolectric. ObservableLifecycle must replay the callbacks an
 * observer missed when it attaches late, and run the remaining ones when it detaches. mapNotNull
 * and merge must forward source values into a derived LiveData. DateMapper must count seconds from
 * a date's midnight against an injected clock. Each test builds its own objects, so no state
 * carries from one test to another.
 */
package com.sybenia.shared

import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.android.util.lifecycle.LifecycleObserver
import com.sybenia.shared.android.util.lifecycle.ObservableLifecycle
import com.sybenia.shared.datetime.CurrentTimeProvider
import com.sybenia.shared.datetime.DateMapper
import com.sybenia.shared.livedata.mapNotNull
import com.sybenia.shared.livedata.merge
import com.sybenia.shared.livedata.mutableLiveData
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class LifecycleAndLiveDataTest {

    /**
     * Appends each callback's name to events in call order, so one assertEquals can check the
     * whole sequence; the other members only hold fixed starting values.
     */
    private class RecordingViewModel : LifecycleObserver {
        val events = mutableListOf<String>()
        override val isDisposed = false
        override val lifecycleDisposables = CompositeDisposable()
        override var observableLifecycle: ObservableLifecycle? = null
        override var attachReference: LifecycleObserver? = null
        override fun onCreate() { events += "create" }
        override fun onStart() { events += "start" }
        override fun onResume() { events += "resume" }
        override fun onPause() { events += "pause" }
        override fun onStop() { events += "stop" }
        override fun onDestroy() { events += "destroy" }
    }

    @Test
    fun `a late attach catches up and a detach winds down`() {
        val lifecycle = ObservableLifecycle()
        val vm = RecordingViewModel()
        lifecycle.create()
        lifecycle.start()
        lifecycle.resume()

        // The lifecycle is already resumed here, so the expected list shows attach delivering
        // create, start and resume at once; pause then arrives normally, and detach delivers the
        // remaining stop and destroy.
        lifecycle.attach(vm)
        lifecycle.pause()
        lifecycle.detach(vm)

        assertEquals(listOf("create", "start", "resume", "pause", "stop", "destroy"), vm.events)
    }

    @Test
    fun `live data helpers drop nulls and forward every source`() {
        // With no argument the LiveData has never been given a value, not even null, so
        // isInitialized is false.
        assertFalse(mutableLiveData<String>().isInitialized)

        val source = MutableLiveData<String>()
        // The lambda maps "" to null: "abc" gives 3, then "" gives null, which mapNotNull drops,
        // so lengths still holds 3.
        val lengths = source.mapNotNull { it.takeIf { s -> s.isNotEmpty() }?.length }
        // Observing forever makes lengths active without a lifecycle owner, so it receives the
        // source changes set below.
        lengths.observeForever { }
        source.value = "abc"
        source.value = ""
        assertEquals(3, lengths.value)

        val a = MutableLiveData<Int>()
        val b = MutableLiveData<Int>()
        val merged = merge(a, b)
        merged.observeForever { }
        a.value = 1
        b.value = 2
        // merged holds whichever source emitted last: a sets 1, then b sets 2, leaving 2.
        assertEquals(2, merged.value)
    }

    @Test
    fun `seconds since a date count from its midnight and bad dates give null`() {
        val now = object : CurrentTimeProvider() {
            // Now is midnight starting day 2: 2 × 86,400,000 ms, which is 1970-01-03T00:00 UTC.
            override fun getCurrentDayMillis() = 2 * 86_400_000L
        }
        val mapper = DateMapper(now, ZoneOffset.UTC)

        // 1970-01-02 midnight UTC is 86,400 s after the epoch, and now is 172,800 s, so 172,800 −
        // 86,400 = 86,400.
        assertEquals(86_400L, mapper.secondsSinceDate("1970-01-02"))
        // A day-first slash date and an empty string both fail to parse, and each gives null
        // instead of throwing.
        assertNull(mapper.secondsSinceDate("02/01/1970"))
        assertNull(mapper.secondsSinceDate(""))
    }
}
