package com.ralleria.android.neutron.modulesapi.config

import com.quadafen.playplex.domain.model.AppConfiguration
import io.reactivex.Single

/** Loads the app configuration from the feeds and makes it the app's current one. */
interface ConfigurationLoader {
    fun loadConfiguration(): Single<AppConfiguration>
}
