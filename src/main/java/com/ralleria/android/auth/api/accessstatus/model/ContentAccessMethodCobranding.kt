package com.ralleria.android.auth.api.accessstatus.model

/** The provider's brand of an access method that shows one, else null. */
val ContentAccessMethod.cobranding: Cobranding?
    get() = (this as? ContentAccessMethod.WithCobranding)?.cobranding
