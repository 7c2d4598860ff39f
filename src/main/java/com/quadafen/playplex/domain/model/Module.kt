/*
 * Holds one module's display and data-source fields and passes them between Android components
 * through a Parcel. writeToParcel writes the fields in constructor order, and Creator reads them
 * back in that same order, so any field change must be made in both places at the same position.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Module(
    val urlKey: String = "",
    override val title: String = "",
    val description: String = "",
    val aspectRatio: String = "",
    override val dataSource: String = "",
    val seeAllDataSource: String = "",
    override val mgid: String = "",
    override val templateType: TemplateType = TemplateType.UNDEFINED,
    val templateRawName: String? = null,
    override val parameters: ModuleParameters = ModuleParameters.NONE,
    override val carouselType: String = "",
    override val provider: String = ""
) : BaseModule, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Module> = Creator()

        @JvmField
        val NONE: Module = Module()
    }

    class Creator : Parcelable.Creator<Module> {
        /**
         * Every string except templateRawName is read with !!, so a null in those slots throws.
         * TemplateType.valueOf throws if the stored name matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): Module = Module(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            TemplateType.valueOf(parcel.readString()!!),
            parcel.readString(),
            ModuleParameters.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<Module?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(urlKey)
        out.writeString(title)
        out.writeString(description)
        out.writeString(aspectRatio)
        out.writeString(dataSource)
        out.writeString(seeAllDataSource)
        out.writeString(mgid)
        out.writeString(templateType.name)
        out.writeString(templateRawName)
        // Parameters are written inline in this stream, and ModuleParameters.CREATOR reads them
        // back at the same point.
        parameters.writeToParcel(out, flags)
        out.writeString(carouselType)
        out.writeString(provider)
    }
}
