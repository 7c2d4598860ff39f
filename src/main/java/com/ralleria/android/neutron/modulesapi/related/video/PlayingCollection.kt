package com.ralleria.android.neutron.modulesapi.related.video

/** The items that the player screen plays one after another. */
interface PlayingCollection
