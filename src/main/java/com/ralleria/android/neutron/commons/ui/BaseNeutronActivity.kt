package com.ralleria.android.neutron.commons.ui

import androidx.appcompat.app.AppCompatActivity

/** The AppCompat base of the app's own activity bases (search, picture-in-picture players). */
abstract class BaseNeutronActivity : AppCompatActivity()
