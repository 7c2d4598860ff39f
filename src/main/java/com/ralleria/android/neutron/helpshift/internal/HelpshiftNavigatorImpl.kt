package com.ralleria.android.neutron.helpshift.internal

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.helpshift.support.ApiConfig
import com.helpshift.support.Support
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.helpshift.internal.dagger.HelpshiftIssueFieldsComposite
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftIssueField
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftIssueFieldsProvider
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNavigator
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.PageViewReport
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class HelpshiftNavigatorImpl @Inject constructor(
    private val activity: Activity,
    @HelpshiftIssueFieldsComposite private val helpshiftIssueFieldsProviderComposite: HelpshiftIssueFieldsProvider,
    private val tracker: Tracker,
    @WithActivity lifecycle: Lifecycle
) : HelpshiftNavigator, DefaultLifecycleObserver {

    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        // Observing the lifecycle lets onDestroy drop pending loads, so a late result cannot open
        // Helpshift on a destroyed activity.
        lifecycle.addObserver(this)
    }

    override fun showFaqsWithContactUs() {
        tracker.report(
            PageViewReport("content", "helpshift", "faq")
        )
        showFaq(Support.EnableContactUs.ALWAYS)
    }

    override fun showFaqsWithoutContactUs() {
        tracker.report(
            PageViewReport("content", "helpshift", "faq")
        )
        showFaq(Support.EnableContactUs.NEVER)
    }

    override fun showConversation() {
        tracker.report(
            PageViewReport("content", "helpshift", "contact")
        )
        // The conversation opens only after the issue fields have loaded.
        disposables += createConfigWithMetadata().subscribe { builder ->
            Support.showConversation(activity, builder.build())
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // clear() disposes pending loads but keeps the container usable for later calls.
        disposables.clear()
    }

    private fun createConfigWithMetadata(): Single<ApiConfig.Builder> {
        return helpshiftIssueFieldsProviderComposite
            .getIssueFields()
            .map(::createApiConfigBuilder)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A fresh builder per load keeps a contact-us setting from one FAQ call out of later screens.
     */
    private fun createApiConfigBuilder(issueFields: List<HelpshiftIssueField>): ApiConfig.Builder {
        return ApiConfig.Builder()
            .setEnableFullPrivacy(true)
            .setCustomIssueFields(issueFields.map(::toPair).toMap())
    }

    private fun showFaq(enableContactUs: Int) {
        disposables += createConfigWithMetadata().subscribe { builder ->
            builder.setEnableContactUs(enableContactUs)
            Support.showFAQs(activity, builder.build())
        }
    }

    /**
     * A field named "tier" with type "n" and value 2 becomes "tier" to ["n", "2"]. If two fields
     * share a name, toMap keeps the last one.
     */
    private fun toPair(field: HelpshiftIssueField): Pair<String, Array<String>> {
        return field.name to arrayOf(field.type, field.value.toString())
    }
}
