/*
 * Parcelable dialog appearance settings; the visibility flags are derived from which optional
 * fields are set.
 */
package com.ralleria.android.neutron.modulesapi.dialog

import android.os.Parcelable
import com.sybenia.shared.android.util.text.IText
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogUiConfig(
    val style: DialogStyle = DialogStyle.Error,
    val title: IText? = null,
    val message: IText? = null,
    val cancelable: Boolean = true,
    val logoVisible: Boolean = false,
    val reduceFreeSpaceForMoreContent: Boolean = false,
    val positiveButtonText: IText? = null,
    val negativeButtonText: IText? = null,
    val statusBarColorId: Int? = null,
    val iconId: Int? = null,
) : Parcelable {
    /**
     * Derived flags are left out of the parcel and recomputed from the restored fields on
     * construction, so they always match them.
     */
    @IgnoredOnParcel
    val positiveButtonVisible: Boolean = positiveButtonText != null
    @IgnoredOnParcel
    val negativeButtonVisible: Boolean = negativeButtonText != null

    @IgnoredOnParcel
    val iconVisible: Boolean = iconId != null
    @IgnoredOnParcel
    val titleVisible: Boolean = title != null
    @IgnoredOnParcel
    val bodyVisible: Boolean = message != null

    companion object {
        /**
         * All defaults: an error-styled, cancelable dialog with every visibility flag false.
         */
        val EMPTY = DialogUiConfig()
    }
}
