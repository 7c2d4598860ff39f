package com.ralleria.android.neutron.modulesapi.helpshift

import io.reactivex.Single

/** Gives the custom fields that a new support issue carries. */
interface HelpshiftIssueFieldsProvider {
    fun getIssueFields(): Single<List<HelpshiftIssueField>>
}
