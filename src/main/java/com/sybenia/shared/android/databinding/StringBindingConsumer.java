package com.sybenia.shared.android.databinding;

/** A listener that data binding hands a text, such as a query. */
public interface StringBindingConsumer {
    void invoke(String value);
}
