/*
 * Builds a single Moshi instance in init and creates the Retrofit converter factories, the JSON
 * parser factory and the entity flattener factory from it, so all three share one adapter setup.
 */
package com.ralleria.android.auth.internal.base.parsing

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser
import com.ralleria.android.json.MoshiEnumJsonFactory
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

@Singleton
internal class ParsingDependencies @Inject constructor() {
    val converterFactories: List<Converter.Factory>
    val jsonParserFactory: JsonParser.Factory
    val entityFlattenerFactory: EntityFlattener.Factory

    init {
        // Moshi tries the added adapters and factories in the order they were added, so an earlier
        // one wins for any type that several can handle.
        val moshi = Moshi.Builder()
            .add(ContentAccessMethodJsonAdapterFactory())
            .add(UserEventJsonAdapterFactory())
            .add(MoshiEnumJsonFactory())
            .add(SimpleDurationJsonAdapter())
            .add(KotlinJsonAdapterFactory())
            .add(MoshiInstantAdapter())
            .build()
        // Retrofit asks converter factories in list order, so RawResponseConverterFactory must
        // come before Moshi to claim RawResponse types before Moshi can.
        converterFactories = listOf(
            RawResponseConverterFactory(),
            MoshiConverterFactory.create(moshi)
        )
        jsonParserFactory = MoshiJsonParser.Factory(moshi)

        entityFlattenerFactory = MoshiEntityFlattener.Factory(moshi)
    }
}
