/*
 * A Parcelable navigation argument carrying one ScreenType, which is written to the parcel as the
 * enum constant's name and restored with valueOf.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import android.os.Parcel
import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.common.ScreenTypeHolder
import com.quadafen.playplex.domain.model.ScreenType

internal class ContentGridHubArgument(
    override val screenType: ScreenType
) : ScreenTypeHolder, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenType.name)
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<ContentGridHubArgument> {
        override fun createFromParcel(parcel: Parcel): ContentGridHubArgument {
            // Throws if the string read back is null or is not the name of a current ScreenType
            // constant.
            return ContentGridHubArgument(ScreenType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<ContentGridHubArgument?> {
            return arrayOfNulls(size)
        }
    }
}
