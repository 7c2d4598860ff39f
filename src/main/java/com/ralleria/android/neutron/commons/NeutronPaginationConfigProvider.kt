/*
 * Supplies pagination settings from the app configuration, with per-module size overrides and
 * exclusions keyed by template type.
 */
package com.ralleria.android.neutron.commons

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.config.PaginationConfigProvider
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.Module

import javax.inject.Inject

class NeutronPaginationConfigProvider @Inject constructor(
    appConfigurationHolder: ReferenceHolder<AppConfiguration>
) : PaginationConfigProvider {
    override val pageSize by lazy {
        appConfigurationHolder.get().pageSize
    }
    /**
     * Reading pageSize here resolves the lazy value during construction, so the holder must
     * already hold configuration. A size of zero or less disables pagination.
     */
    override val isEnabled = pageSize > 0

    fun getPageSize(module: Module): Int {
        return MODULES_CUSTOM_SIZE[module.templateType] ?: pageSize
    }

    fun getPaginationEnabled(module: Module): Boolean {
        return !MODULES_WITHOUT_PAGINATION.contains(module.templateType) && isEnabled
    }
}
