package com.ralleria.android.neutron.grownups.dagger.internal.player

import com.ralleria.android.neutron.modulesapi.related.video.UpNextRelatedPagedListFactory
import javax.inject.Inject

/** The grown-ups flavour's maker of the up-next related videos. */
class UpNextRelatedPagedListFactoryImpl @Inject constructor() : UpNextRelatedPagedListFactory
