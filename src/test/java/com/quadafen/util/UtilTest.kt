/*
 * Exercises three utilities: query-string rewriting, the advertising-id download use case, and the
 * scroll amount the linear layout manager provider computes for a centred child.
 */
package com.quadafen.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quadafen.util.advertising.id.AdvertInfoProvider
import com.quadafen.util.advertising.id.internal.DownloadAdvertIdUseCaseImpl
import com.sybenia.playplex.databinding.recycler.integrationapi.ChildGravity
import com.sybenia.playplex.databinding.recycler.integrationapi.LinearLayoutManagerProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilTest {

    @Test
    fun `query parameters are replaced but never added`() {
        // b is present and becomes 3; c is absent from the URI, so it is dropped rather than
        // appended.
        val uri = UriUtil().replaceQueryParameters("https://host/path?a=1&b=2", mapOf("b" to "3", "c" to "4"))

        assertEquals("https://host/path?a=1&b=3", uri)
    }

    @Test
    fun `no advertising id is read when tracking is limited`() {
        fun provider(limited: Boolean) = object : AdvertInfoProvider {
            override fun getLimitAdTracking() = limited
            override fun getAdvertId() = "id-1"
        }

        // The use case is invoked as a function; with limited tracking it yields the NO_ID
        // constant instead of the provider's id.
        assertEquals(DownloadAdvertIdUseCaseImpl.NO_ID, DownloadAdvertIdUseCaseImpl(provider(true))().blockingGet())
        assertEquals("id-1", DownloadAdvertIdUseCaseImpl(provider(false))().blockingGet())
    }

    @Test
    fun `a centred child scrolls by the distance of its middle from the parent's`() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The parent spans 0 to 600, so its middle is 300; the child spans 300 to 400, so its
        // middle is 350; 350 minus 300 gives the expected 50.
        val parent = RecyclerView(context).apply { layout(0, 0, 100, 600) }
        val child = View(context).apply { layout(0, 300, 100, 400) }

        val amount = LinearLayoutManagerProvider(childGravity = ChildGravity.CENTER).getScrollableAmount(parent, child)

        assertEquals(50, amount)
    }
}
