package com.ralleria.android.neutron.modulesapi.abtesting

import com.quadafen.playplex.domain.model.AbTest

/** Tells the A/B test service, at its notify URL, that the user has taken part in a test. */
interface AbTestNotifier {
    fun notifyAbTest(notifyUrl: String?, abTest: AbTest)
}
