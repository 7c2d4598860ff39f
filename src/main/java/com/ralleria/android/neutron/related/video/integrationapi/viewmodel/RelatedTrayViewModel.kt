package com.ralleria.android.neutron.related.video.integrationapi.viewmodel

import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.related.BR

/**
 * The related-videos tray of the player screen. The phone's player layouts declare no variable
 * for it, so it binds under [BR._all], which no layout takes.
 */
class RelatedTrayViewModel : ViewModel() {
    val bindingVariableId: Int = BR._all
}
