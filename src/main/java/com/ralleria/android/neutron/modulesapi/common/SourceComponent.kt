package com.ralleria.android.neutron.modulesapi.common

/** The part of the app that a flow was started from. */
enum class SourceComponent {
    Grownups
}
