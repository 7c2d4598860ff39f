/*
 * Turns the quick-access data stream into progress-bar state. Each emitted state is reduced to one
 * CoreModel: the model itself for single-model data, the first element for collection data, and
 * null otherwise. setProgress then publishes visibility, percent and remaining-time text through
 * the three LiveData fields. The subscription starts in init, so the fields stay hidden, 0 and
 * empty until the source first emits.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess.progress

import com.sybenia.android.neutron.details.common.R
import com.sybenia.android.neutron.details.common.quickaccess.CollectionQuickAccessData
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.SingleModelQuickAccessData
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.rx.subscribeBy
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.commons.ui.DurationFormatter
import com.ralleria.android.neutron.modulesapi.contentblocks.PlayabilityProvider
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.utils.getProgressPercent
import com.quadafen.playplex.main.utils.getRemainingTimeMillis
import javax.inject.Inject

class QuickAccessProgressBarViewModelImpl @Inject constructor(
    quickAccessSource: QuickAccessSource,
    private val playabilityProvider: PlayabilityProvider,
) : QuickAccessProgressBarViewModel {

    override val progressBarVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    override val progressPercent: NonNullMutableLiveData<Int> = mutableLiveData(0)
    override val progressText: NonNullMutableLiveData<IText> = mutableLiveData(Text.empty())

    init {
        quickAccessSource.fetchQuickAccessDataState
            .observeOnMain()
            .subscribeBy(onNext = { dataState ->
                val coreModel = when (val data = dataState.successData) {
                    is SingleModelQuickAccessData -> data.model
                    is CollectionQuickAccessData -> data.model.firstOrNull()
                    else -> null
                }
                setProgress(coreModel)
            })
    }

    private fun setProgress(coreModel: CoreModel?) {
        if (coreModel == null) {
            // Only visibility is reset here, so percent and text keep whatever values were last
            // posted.
            progressBarVisible.postValue(false)
        } else {
            // A missing percent counts as 0, which keeps the bar hidden. For example, percent 35
            // on a model that needs no sign-in shows the bar filled to 35.
            val percent = coreModel.getProgressPercent() ?: 0
            // The bar shows only when both conditions hold: there is some progress, and playback
            // does not need sign-in.
            progressBarVisible.postValue(percent != 0 && !playabilityProvider.needsSignInForPlayback(coreModel))
            progressPercent.postValue(percent)
            progressText.postValue(coreModel.getRemainingTimeText())
        }
    }

    private fun CoreModel.getRemainingTimeText(): IText {
        // The time value fills the "time" placeholder of the template; with no remaining time the
        // text falls back to a plain empty string instead.
        return getRemainingTimeMillis()?.let {
            Text.of(
                Text.of(R.string.enhanced_details_time_left_template),
                mapOf("time" to DurationFormatter.formatToHoursAndMinutesLabel(it))
            )
        } ?: Text.of("")
    }
}
