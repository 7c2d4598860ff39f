/*
 * Holds a purchase failure as an optional network error plus an optional store code, and parcels
 * both by hand.
 */
package com.ralleria.android.auth.inapppurchase.api.model

import android.os.Parcel
import android.os.Parcelable

data class InAppPurchaseErrorModel<NetErrModel>(
    val networkError: NetErrModel?,
    val storeErrorCode: StoreErrorCode?,
) : Parcelable {

    val isStoreError: Boolean = storeErrorCode != null

    /**
     * Derived only from storeErrorCode, so with both fields null this is true, and with both set
     * isStoreError wins.
     */
    val isNetworkError: Boolean = storeErrorCode == null

    constructor(storeErrorCode: StoreErrorCode) : this(null, storeErrorCode)

    constructor(networkError: NetErrModel) : this(networkError, null)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(networkError)
        // The 0/1 flag lets the reader tell a null code from a present one before reading the enum
        // name.
        if (storeErrorCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(storeErrorCode.name)
        }

    }

    class Creator<NetErrModel> : Parcelable.Creator<InAppPurchaseErrorModel<NetErrModel>> {

        override fun createFromParcel(source: Parcel): InAppPurchaseErrorModel<NetErrModel> {
            // Reads in write order: value, flag, then name; the network error is cast unchecked
            // because CREATOR is built as Creator<Any>.
            return InAppPurchaseErrorModel(
                source.readValue(InAppPurchaseErrorModel::class.java.classLoader) as? NetErrModel,
                if (source.readInt() == 0) null else StoreErrorCode.valueOf(
                    source.readString()!!,
                )
            )
        }

        override fun newArray(size: Int): Array<InAppPurchaseErrorModel<NetErrModel>?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = Creator<Any>()
    }
}
