/*
 * The two country holders, the default locale and the app's name and version are combined into one
 * report. Everything is read on each create call rather than at construction, so a report reflects
 * whatever the holders contain at that moment.
 */
package com.ralleria.android.neutron.core.splash.reporting

import android.content.Context
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.CountryCode
import com.quadafen.playplex.domain.model.GeoCountryCode
import com.quadafen.playplex.reporting.reports.CountryCheckCallReport
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

/** Builds the country check report from the countries the start-up found and the app's build. */
class CountryCheckCallReportFactory @Inject constructor(
    @ApplicationContext private val context: Context,
    private val countryCodeHolder: ReferenceHolder<CountryCode>,
    private val geoCountryCodeHolder: ReferenceHolder<GeoCountryCode>,
    private val appLocalConfig: AppLocalConfig
) {
    /**
     * For example, a device whose default locale is fr-FR reports the language "fr". The app name
     * is resolved from its string resource through the application context.
     */
    fun create() = CountryCheckCallReport(
        country = countryCodeHolder.get().countryCode,
        geoCountry = geoCountryCodeHolder.get().countryCode,
        language = Locale.getDefault().language,
        appName = context.getString(appLocalConfig.appNameRes),
        appVersion = appLocalConfig.appVersionName
    )
}
