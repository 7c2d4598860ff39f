package com.ralleria.android.auth.internal.freepreview.model

import org.threeten.bp.Instant

/** A free preview that the sign-in service started for this device: until when it runs. */
data class FreePreviewStartResponseEntity(val endDate: Instant)
