package com.sybenia.shared.android.databinding;

/** A listener that data binding hands an int, such as a list position. */
public interface IntBindingConsumer {
    void invoke(int value);
}
