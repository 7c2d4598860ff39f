/*
 * Lets a Retrofit call declare RawResponse<T> as its return type. It claims only parameterized
 * RawResponse types, hands parsing of T to the next converter, and keeps the exact body text
 * alongside the parsed value; for every other type it returns null so Retrofit moves on.
 */
package com.ralleria.android.auth.internal.base.parsing

import com.ralleria.android.auth.api.sdkintegration.model.RawResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

internal class RawResponseConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        // A bare RawResponse with no type argument is not a ParameterizedType, so it falls through
        // to null.
        if (type is ParameterizedType && type.rawType == RawResponse::class.java) {
            // For RawResponse<User> this is User.
            val responseType = type.actualTypeArguments[0]
            // nextResponseBodyConverter skips every factory up to and including this one, so the
            // lookup cannot come back here.
            val superConverter = retrofit.nextResponseBodyConverter<Any>(this, responseType, annotations)
            return Converter { body ->
                val mediaType = body.contentType()
                // The whole body is read into memory as text.
                val rawBodyString = body.string()
                // reading the string consumes the original body, so the delegate converter gets a new one
                val responseBody = superConverter.convert(rawBodyString.toResponseBody(mediaType))!!
                RawResponse(responseBody, rawBodyString)
            }
        }
        return null
    }
}
