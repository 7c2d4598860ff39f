package com.ralleria.android.neutron.modulesapi.dialog

/** Shows and dismisses the app's confirmation dialogs, by their config's tag. */
interface DialogNavigator {
    fun showDialog(config: DialogConfig)
    fun dismissDialog(tag: String)
}
