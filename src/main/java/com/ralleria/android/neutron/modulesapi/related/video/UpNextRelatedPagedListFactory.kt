package com.ralleria.android.neutron.modulesapi.related.video

/** Makes the paged related videos of the player's up next; the player screen's graph binds the flavour's. */
interface UpNextRelatedPagedListFactory
