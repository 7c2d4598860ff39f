package com.ralleria.android.neutron.search.content.internal

import com.ralleria.android.neutron.search.internal.SuggestionAdapterItem

/** Gives each suggestion row its layout and bound item. */
internal interface BindableSuggestionAdapterItemMapper {
    fun map(item: SuggestionAdapterItem): BindableSuggestionAdapterItem
}
