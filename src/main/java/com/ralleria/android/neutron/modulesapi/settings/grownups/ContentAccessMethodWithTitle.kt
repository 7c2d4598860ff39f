package com.ralleria.android.neutron.modulesapi.settings.grownups

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod

/** How the user reaches content, with the name that settings shows for it. */
data class ContentAccessMethodWithTitle(
    val contentAccessMethod: ContentAccessMethod,
    val title: String
)
