package com.sybenia.android.neutron.enhanced.live.internal

import com.sybenia.android.neutron.enhanced.live.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.util.OperationState

/** The live TV module is loading while its fetch runs. */
internal fun moduleLoadingMapper(): (OperationState<Module, Throwable>) -> Boolean = { it.inProgress }

/** The channels are loading from the module's arrival until their first page or an error comes. */
internal fun itemsLoadingMapper(): (OperationState<List<CoreModel>, Throwable>) -> Boolean =
    { it is OperationState.Idle || it.inProgress }

internal fun moduleErrorVisibleMapper(): (OperationState<Module, Throwable>) -> Boolean = { it.error }

internal fun itemsErrorVisibleMapper(): (OperationState<List<CoreModel>, Throwable>) -> Boolean = { it.error }

/** The screen's error text while the error shows, else none. */
internal fun errorMessageMapper(): (Boolean) -> IText =
    { visible -> if (visible) Text.of(R.string.enhanced_live_something_went_wrong) else Text.of("") }
