package com.sybenia.android.neutron.main.internal

import androidx.appcompat.app.AppCompatActivity

/** The AppCompat base of the main screen, which the Hilt base class extends. */
abstract class AppCompatActivityWithBindingId : AppCompatActivity()
