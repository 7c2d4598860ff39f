/*
 * Builds the header map sent with each bulk upload from the configuration and the client version.
 * The X-Debug-Info value counts the calls made to this instance, starting at 1.
 */
package com.ralleria.android.eden.internal

import com.ralleria.android.eden.api.model.EdenConfiguration

internal class EdenHeadersProvider(clientVersionProvider: ClientVersionProvider,
  private val edenConfiguration: EdenConfiguration) {

  /**
   * The client version is read once, at construction.
   */
  private val appVersion = clientVersionProvider.clientVersion
  private var nrOfRequestsInSession = 0
  /**
   * Reading this getter has a side effect: each read raises the counter before formatting. The
   * first read gives "session_sequence=1" and the second gives "session_sequence=2".
   */
  private val sessionSequence: String
    get() {
      nrOfRequestsInSession++
      return "session_sequence=$nrOfRequestsInSession"
    }

  /**
   * Each call reads sessionSequence once, so the counter rises by one per call. Call this once per
   * request.
   */
  fun getHeaders(): Map<String, String> {
    return mapOf(
      "X-App-Id" to edenConfiguration.appId,
      "X-App-Version" to appVersion,
      "X-App-Installation-Id" to edenConfiguration.installationId,
      "X-App-Country" to edenConfiguration.countryCode,
      "X-App-Language" to edenConfiguration.appLanguage,
      "X-Debug-Info" to sessionSequence
    )
  }
}
