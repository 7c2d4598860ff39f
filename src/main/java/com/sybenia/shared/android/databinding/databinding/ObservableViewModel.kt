/*
 * Lets data bindings observe a ViewModel: callbacks register through the Observable methods and
 * hear each change pushed by the notify methods.
 */
package com.sybenia.shared.android.databinding.databinding

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

/** A ViewModel that bindings observe like a BaseObservable: notify a property, and they re-read it. */
open class ObservableViewModel : ViewModel(), Observable {
    private val callbacks = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    fun notifyChange() {
        // Field id 0 tells every callback that all properties changed, so bindings re-read each
        // one.
        callbacks.notifyChange(this, 0)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyChange(this, fieldId)
    }
}
