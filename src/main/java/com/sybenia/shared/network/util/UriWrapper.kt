package com.sybenia.shared.network.util

import android.net.Uri
import javax.inject.Inject

/** Parses URIs through an injectable object. */
class UriWrapper @Inject constructor() {
    fun parse(uriString: String): Uri = Uri.parse(uriString)
}
