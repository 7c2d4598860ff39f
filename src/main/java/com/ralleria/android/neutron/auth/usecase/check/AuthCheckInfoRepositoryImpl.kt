/*
 * Stores and queries the latest auth check result by handing every read, write and check to a
 * LatestAuthCheckInfoHolder. The create factory wires that holder to a private SharedPreferences
 * file and to Moshi adapters for the Authorized and Unauthorized subtypes, sharing one Moshi
 * instance.
 */
package com.ralleria.android.neutron.auth.usecase.check

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.ralleria.android.auth.internal.base.parsing.ContentAccessMethodJsonAdapterFactory
import com.ralleria.android.json.MoshiEnumJsonFactory
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import dagger.Lazy
import java.util.Date
import kotlin.jvm.JvmStatic

class AuthCheckInfoRepositoryImpl(
    private val authCheckInfoDataProperty: LatestAuthCheckInfoHolder
) : AuthCheckInfoRepository {

    /**
     * Kotlin property delegation sends each get and set of this property to the holder's getValue
     * and setValue operators.
     */
    override var latestAuthCheckInfo: AuthCheckInfo by authCheckInfoDataProperty

    override fun isLatestAuthCheckInfoAuthorized(): Boolean =
        authCheckInfoDataProperty.isLatestAuthCheckInfoAuthorized()

    override fun wasAccountEverAuthorized(accountId: String): Boolean =
        authCheckInfoDataProperty.wasAccountEverAuthorized(accountId)

    companion object {
        @JvmStatic
        fun create(context: Context): AuthCheckInfoRepositoryImpl {
            // nullSafe lets a null Date read and write as JSON null instead of failing.
            val moshi = Moshi.Builder()
                .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
                .add(ContentAccessMethodJsonAdapterFactory())
                .add(MoshiEnumJsonFactory())
                .build()
            return AuthCheckInfoRepositoryImpl(
                LatestAuthCheckInfoHolder(
                    createSharedPreferences(context),
                    createAuthorizedJsonAdapter(moshi),
                    createUnauthorizedJsonAdapter(moshi)
                )
            )
        }

        // The fixed file name means every instance built by create shares one preferences store.
        private fun createSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences("LatestAuthCheckInfoHolderPreferences", Context.MODE_PRIVATE)

        // Each get() runs the lambda, so no adapter is built until the holder first asks for one.
        private fun createAuthorizedJsonAdapter(moshi: Moshi): Lazy<JsonAdapter<AuthCheckInfo.Authorized>> =
            Lazy<JsonAdapter<AuthCheckInfo.Authorized>> { moshi.adapter<AuthCheckInfo.Authorized>(AuthCheckInfo.Authorized::class.java) }

        private fun createUnauthorizedJsonAdapter(moshi: Moshi): Lazy<JsonAdapter<AuthCheckInfo.Unauthorized>> =
            Lazy<JsonAdapter<AuthCheckInfo.Unauthorized>> { moshi.adapter<AuthCheckInfo.Unauthorized>(AuthCheckInfo.Unauthorized::class.java) }
    }
}
