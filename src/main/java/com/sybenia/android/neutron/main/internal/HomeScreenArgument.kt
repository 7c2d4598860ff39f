/*
 * Carries an optional SuccessfulSignIn to the home screen inside a Parcel. writeToParcel and
 * createFromParcel must stay symmetric, each handling the one nullable field in the same order.
 */
package com.sybenia.android.neutron.main.internal

import android.os.Parcel
import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn

data class HomeScreenArgument(val successfulSignIn: SuccessfulSignIn?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(successfulSignIn, flags)
    }

    companion object CREATOR : Parcelable.Creator<HomeScreenArgument> {
        override fun createFromParcel(parcel: Parcel): HomeScreenArgument {
            return HomeScreenArgument(
                parcel.readParcelable(HomeScreenArgument::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<HomeScreenArgument?> {
            return arrayOfNulls(size)
        }
    }
}
