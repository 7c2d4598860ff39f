package com.sybenia.android.neutron.main.internal

/** The main screen held in landscape (its orientation is set in the manifest), for tablets whose flavour keeps them there. */
internal class LandscapeMainActivity : MainActivity()
