/*
 * Wraps a Bundle of auth result extras in a Parcelable, with factories that put either one
 * CoreModel or a list of them into a fresh Bundle under fixed keys. Parceling writes only that
 * Bundle, and CREATOR reads it back, so a round trip restores resultExtras.
 */
package com.ralleria.android.neutron.modulesapi.auth.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.main.model.CoreModel

/**
 * The default is an empty Bundle, for results that carry no extras.
 */
class AuthResultArgument(val resultExtras: Bundle = Bundle()) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBundle(resultExtras)
    }

    companion object {
        /**
         * The Intent extra key that getAuthResultArgumentExtras reads this argument from.
         */
        const val AUTH_RESULT_ARGUMENT = "auth_result_argument"
        const val AUTH_RESULT_ARGUMENT_ITEM = "auth_result_argument_item"
        const val AUTH_RESULT_ARGUMENT_ITEMS = "auth_result_argument_items"

        fun forItem(item: CoreModel): AuthResultArgument {
            return AuthResultArgument(
                Bundle().apply {
                    putParcelable(
                        AUTH_RESULT_ARGUMENT_ITEM,
                        item
                    )
                })
        }

        /**
         * The list is copied into a new ArrayList because putParcelableArrayList accepts only that
         * type; an empty list still stores an empty entry under the key.
         */
        fun forCollection(items: List<CoreModel>): AuthResultArgument {
            return AuthResultArgument(
                Bundle().apply {
                    putParcelableArrayList(
                        AUTH_RESULT_ARGUMENT_ITEMS,
                        ArrayList(
                            items
                        )
                    )
                })
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthResultArgument> {
            override fun createFromParcel(parcel: Parcel) =
                AuthResultArgument(parcel.readBundle(AuthResultArgument::class.java.classLoader)!!)
            override fun newArray(size: Int) = arrayOfNulls<AuthResultArgument>(size)
        }
    }
}

/**
 * The extras of the [AuthResultArgument] that this sign-in result carries, or null.
 */
fun android.content.Intent.getAuthResultArgumentExtras(): Bundle? =
    getParcelableExtra<AuthResultArgument>(AuthResultArgument.AUTH_RESULT_ARGUMENT)?.resultExtras
