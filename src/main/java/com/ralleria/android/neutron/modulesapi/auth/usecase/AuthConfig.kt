/*
 * Read-only auth settings: a client id, a group name, the roadblock config, one LogoSchema for
 * each logo placement (picker, settings, toolbar, secondary toolbar) and a cross-auth flag.
 */
package com.ralleria.android.neutron.modulesapi.auth.usecase

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.initialization.model.AuthSuiteClientId

class AuthConfig(
    val authSuiteClientId: AuthSuiteClientId,
    val authGroup: String,
    val roadblockConfig: AuthRoadblockConfig,
    val pickerLogoColorSchema: LogoSchema,
    val settingsLogoColorSchema: LogoSchema,
    val toolBarLogoColorSchema: LogoSchema,
    val secondaryToolBarLogoColorSchema: LogoSchema,
    val crossAuthEnabled: Boolean
)
