/*
 * Reads two raw resources, one with license metadata and one with license text, and parses them
 * with LicenseParser inside a Single. Every outcome is emitted through onSuccess: the parsed list,
 * an empty list when either resource is missing or empty, or a caught exception wrapped as an
 * operation error. Both streams are closed afterwards.
 */
package com.ralleria.android.neutron.foss.internal.usecase

import android.content.Context
import android.content.res.Resources
import com.ralleria.android.neutron.foss.internal.LicenseInfo
import com.ralleria.android.neutron.foss.internal.LicenseParser
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import java.io.InputStream
import javax.inject.Inject

class GetLicensesInfoUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val resources: Resources
) {

    companion object {
        private const val THIRD_PARTY_LICENSES_RESOURCE_NAME = "third_party_licenses"
        private const val THIRD_PARTY_LICENSES_METADATA_RESOURCE_NAME = "third_party_license_metadata"
    }

    fun execute(): Single<OperationResult<List<LicenseInfo>, Exception>> {
        return Single.create { emitter ->
            val licensesInfoRawResource = openRawResource(THIRD_PARTY_LICENSES_RESOURCE_NAME)
            val licensesInfoMetadataRawResource = openRawResource(THIRD_PARTY_LICENSES_METADATA_RESOURCE_NAME)

            // Elvis binds tighter than >, so this reads (available() ?: 0) > 0, and a resource
            // that failed to open counts as 0 and so as absent.
            val hasLicenses = licensesInfoRawResource?.available() ?: 0 > 0
            val hasLicensesMetadata = licensesInfoMetadataRawResource?.available() ?: 0 > 0

            try {
                if (hasLicenses && hasLicensesMetadata) {
                    // The !! cannot fail here, because both flags are true only when their stream
                    // is non-null.
                    val licensesMetadataText = licensesInfoMetadataRawResource!!.reader().readText()
                    val licenseDictionary = licensesInfoRawResource!!.reader().readText()

                    val parsedLicenses = LicenseParser().parse(licensesMetadataText, licenseDictionary)
                    emitter.onSuccess(parsedLicenses.toOperationSuccess())
                } else {
                    emitter.onSuccess(emptyList<LicenseInfo>().toOperationSuccess())
                }
            } catch (e: Exception) {
                // Read or parse failures are emitted as an error value rather than through
                // onError, so subscribers receive every outcome in the success callback.
                emitter.onSuccess(e.toOperationError())
            } finally {
                licensesInfoRawResource?.close()
                licensesInfoMetadataRawResource?.close()
            }
        }
    }

    /**
     * Looks the name up in the app's raw resources; an unknown name gives id 0, for which
     * openRawResource throws, and that or any other exception yields null.
     */
    private fun openRawResource(fileName: String): InputStream? {
        return try {
            val id: Int = resources.getIdentifier(fileName, "raw", context.packageName)
            resources.openRawResource(id)
        } catch (e: Exception) {
            null
        }
    }
}
