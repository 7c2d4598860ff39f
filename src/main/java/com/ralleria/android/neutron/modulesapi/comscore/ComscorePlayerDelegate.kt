/*
 * Declares a memberless subtype of VMNPlayerDelegate, giving this package its own delegate type.
 */
package com.ralleria.android.neutron.modulesapi.comscore

import com.quadafen.android.player.api.VMNPlayerDelegate

interface ComscorePlayerDelegate : VMNPlayerDelegate
