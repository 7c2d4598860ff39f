/*
 * Defines a page view model that also publishes loading, error and network-error visibility, an
 * error dialog, and a callback for bound items.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import androidx.lifecycle.LiveData
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel

interface ContentPageViewModel : PageViewModel {
    val loadingVisible: LiveData<Boolean>
    val errorVisible: LiveData<Boolean>
    val networkErrorVisible: LiveData<Boolean>
    val errorDialogViewModel: SimpleDialogViewModel

    fun onItemBoundAt(adapterPosition: Int)
}
