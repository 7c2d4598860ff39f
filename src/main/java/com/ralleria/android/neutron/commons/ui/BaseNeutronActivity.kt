package com.ralleria.android.neutron.commons.ui

import androidx.appcompat.app.AppCompatActivity

/** The app's base activity: [onActivityPreStart] runs before each start of the activity. */
abstract class BaseNeutronActivity : AppCompatActivity() {

    open fun onActivityPreStart() = Unit

    override fun onStart() {
        onActivityPreStart()
        super.onStart()
    }
}
