package com.sybenia.shared.android.databinding;

/** A listener that data binding hands a boolean, such as a focus change. */
public interface BooleanBindingConsumer {
    void invoke(boolean value);
}
