/*
 * Wraps a country code string, with NONE as a default holding an empty code and a parcel form of a
 * single string.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Код страны
 */
data class CountryCode(
    val countryCode: String = ""
) : Parcelable {
    companion object {
        /**
         * NullObject
         */
        @JvmField
        val NONE = CountryCode()

        @JvmField
        val CREATOR: Parcelable.Creator<CountryCode> =
            object : Parcelable.Creator<CountryCode> {
                override fun createFromParcel(parcel: Parcel): CountryCode {
                    // The !! throws NullPointerException if the parcel holds a null string here;
                    // writeToParcel writes the non-null countryCode.
                    return CountryCode(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<CountryCode?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryCode)
    }
}
