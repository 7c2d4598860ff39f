/*
 * Turns the roadblock screen's button presses into one-shot navigation events that the view
 * observes. Back, close and continue-to-browse all post CloseRoadblock on closeRoadblockEvent.
 * Register and sign-in assign the sign-up and sign-in actions to navActions.
 */
package com.ralleria.android.neutron.content.skippableroadblock.internal.ui

import androidx.lifecycle.ViewModel

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.account.commons.dagger.AccountErrorDelegate
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.content.skippableroadblock.R
import com.ralleria.android.neutron.content.skippableroadblock.internal.navigation.RoadblockNavAction

import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RoadblockViewModel @Inject constructor(
    @AccountErrorDelegate val errorViewModel: ErrorViewModelDelegate,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Closing has its own stream, separate from navActions, so observers of navActions never
     * receive CloseRoadblock from this class.
     */
    val closeRoadblockEvent = SingleLiveEvent<RoadblockNavAction.CloseRoadblock>()
    val navActions = SingleLiveEvent<RoadblockNavAction>()

    /**
     * Pairs the lowercased literal with the brand-name resource as an argument to the header
     * string. Locale.ROOT keeps the lowercasing the same whatever the device locale is.
     */
    val headerText: IText = Text.of(
        R.string.skippable_roadblock_unlock_your_personalized_experience_with_brand_profile,
        "Brand".toLowerCase(Locale.ROOT) to R.string.skippable_roadblock_brand_name
    )

    fun onBackPressed() {
        closeRoadblock()
    }

    fun onClosePressed() {
        closeRoadblock()
    }

    fun onRegisterPressed() {
        navActions.value = RoadblockNavAction.ClickSignUp
    }

    fun onSignInPressed() {
        navActions.value = RoadblockNavAction.ClickSignIn
    }

    fun onContinueToBrowsePressed() {
        closeRoadblock()
    }

    /**
     * Disposes the composite when the ViewModel is discarded, which releases any subscriptions
     * added to it.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    private fun closeRoadblock() {
        closeRoadblockEvent.postValue(RoadblockNavAction.CloseRoadblock)
    }
}
