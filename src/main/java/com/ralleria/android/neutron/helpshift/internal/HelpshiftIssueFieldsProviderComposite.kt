/*
 * Merges the issue fields of a set of providers into one list.
 */
package com.ralleria.android.neutron.helpshift.internal

import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftIssueField
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftIssueFieldsProvider
import io.reactivex.Single
import javax.inject.Inject

/** The fields of all [providers], in turn; one that fails adds none. */
class HelpshiftIssueFieldsProviderComposite @Inject constructor(
    private val providers: Set<@JvmSuppressWildcards HelpshiftIssueFieldsProvider>
) : HelpshiftIssueFieldsProvider {

    /**
     * concat subscribes to the providers one after another in the set's iteration order, and
     * reduce appends each list to the running total. An empty set gives an empty list. If A gives
     * [x] and B fails, the result is [x].
     */
    override fun getIssueFields(): Single<List<HelpshiftIssueField>> =
        Single.concat(providers.map { it.getIssueFields().onErrorReturnItem(emptyList()) })
            .reduce(emptyList<HelpshiftIssueField>()) { all, fields -> all + fields }
}
