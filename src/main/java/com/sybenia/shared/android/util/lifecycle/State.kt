package com.sybenia.shared.android.util.lifecycle

/** The states of an [ObservableLifecycle], in order; DESTROYED is the end. */
enum class State {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
