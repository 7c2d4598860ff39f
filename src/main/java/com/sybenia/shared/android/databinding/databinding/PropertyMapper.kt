package com.sybenia.shared.android.databinding.databinding

import javax.inject.Inject
import javax.inject.Singleton

/** The app-wide holder of the data-binding property mapping; the application keeps it for its lifetime. */
@Singleton
class PropertyMapper @Inject constructor()
