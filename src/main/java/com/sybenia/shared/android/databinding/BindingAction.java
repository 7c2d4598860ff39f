package com.sybenia.shared.android.databinding;

/** A listener that data binding calls with no value, such as a click. */
public interface BindingAction {
    void invoke();
}
