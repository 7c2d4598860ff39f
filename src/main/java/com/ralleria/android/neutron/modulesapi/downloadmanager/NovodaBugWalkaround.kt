package com.ralleria.android.neutron.modulesapi.downloadmanager

import android.net.Uri
import javax.inject.Inject

/**
 * The download manager would name a file after its whole URL, query included; the file is named
 * after the URL's last path segment instead.
 */
class NovodaBugWalkaround @Inject constructor() {

    fun fileNameFromUrl(url: String): String = Uri.parse(url).lastPathSegment.orEmpty()
}
