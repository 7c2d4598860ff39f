/*
 * Holds the set of service endpoint URLs as one value that Android can pass through a Parcel.
 * writeToParcel and CREATOR must handle the nine fields in the same constructor order, or values
 * land in the wrong properties.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Only propertyByUrlKey and abTestsNotifyUrl may be null; every other field defaults to an empty
 * string.
 */
data class EndpointUrls(

    val propertyByUrlKey: String? = null,

    val propertyFeedUrl: String = "",

    val animationButtonUrl: String = "",

    val abTestsNotifyUrl: String? = null,

    val contentItemsUrl: String = "",

    val searchServiceUrl: String = "",

    val searchPredictiveServiceUrl: String = "",

    val searchDictionaryUrl: String = "",

    val addFavoriteContentUrl: String = ""
) : Parcelable {

    companion object {

        /**
         * Built purely from defaults, so the two nullable fields are null and the rest are empty
         * strings.
         */
        val EMPTY = EndpointUrls()

        @JvmField
        val CREATOR: Parcelable.Creator<EndpointUrls> = object : Parcelable.Creator<EndpointUrls> {
            override fun createFromParcel(parcel: Parcel): EndpointUrls {
                // Reads positionally in declaration order; the non-null fields use !!, so a parcel
                // holding null at one of those positions throws instead of yielding an object.
                return EndpointUrls(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<EndpointUrls?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(propertyByUrlKey)
        parcel.writeString(propertyFeedUrl)
        parcel.writeString(animationButtonUrl)
        parcel.writeString(abTestsNotifyUrl)
        parcel.writeString(contentItemsUrl)
        parcel.writeString(searchServiceUrl)
        parcel.writeString(searchPredictiveServiceUrl)
        parcel.writeString(searchDictionaryUrl)
        parcel.writeString(addFavoriteContentUrl)
    }
}
