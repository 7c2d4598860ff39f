/*
 * Selection flag delegate for a track item that calls the item's selection listener after each
 * assignment of true, even a repeated one, and does nothing on false.
 */
package com.quadafen.android.player.controls.tracks

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TrackItemSelectionObservable(
    initialValue: Boolean,
    private val item: TrackItem
) : ObservableProperty<Boolean>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (newValue) {
            item.selectionListener.invoke()
        }
    }
}
