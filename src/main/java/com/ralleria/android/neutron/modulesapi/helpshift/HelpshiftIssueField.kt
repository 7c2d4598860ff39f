package com.ralleria.android.neutron.modulesapi.helpshift

/** A custom field of a support issue: its [name], the help desk's field [type] and its [value]. */
data class HelpshiftIssueField(val name: String, val type: String, val value: Any)
