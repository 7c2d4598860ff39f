/*
 * Typed navigation arguments for RoadblockFragment, holding one required
 * SkippableRoadblockArgument under the Bundle key argument. toBundle writes the value and
 * fromBundle reads it back, so both must use the same key and type. Because
 * SkippableRoadblockArgument is Parcelable, the Parcelable branches are the ones taken. The
 * Serializable and exception branches only matter if that type changes.
 */
package com.ralleria.android.neutron.content.skippableroadblock.internal.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralleria.android.neutron.content.skippableroadblock.internal.navigation.SkippableRoadblockArgument
import java.io.Serializable

data class RoadblockFragmentArgs(
        val argument: SkippableRoadblockArgument
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SkippableRoadblockArgument::class.java)) {
            result.putParcelable("argument", this.argument)
        } else if (Serializable::class.java.isAssignableFrom(SkippableRoadblockArgument::class.java)) {
            result.putSerializable("argument", this.argument as Serializable)
        } else {
            throw UnsupportedOperationException(SkippableRoadblockArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RoadblockFragmentArgs {
            // The class loader is set before reading so the Parcelable is unmarshalled with this
            // module's classes and not the framework class loader.
            bundle.classLoader = RoadblockFragmentArgs::class.java.classLoader
            val __argument : SkippableRoadblockArgument?
            if (bundle.containsKey("argument")) {
                if (Parcelable::class.java.isAssignableFrom(SkippableRoadblockArgument::class.java)
                        || Serializable::class.java.isAssignableFrom(SkippableRoadblockArgument::class.java)) {
                    // The cast is nullable so that a stored null reaches the explicit check below
                    // instead of failing here. A stored value of another type throws
                    // ClassCastException.
                    __argument = bundle.get("argument") as SkippableRoadblockArgument?
                } else {
                    throw UnsupportedOperationException(SkippableRoadblockArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argument == null) {
                    throw IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argument\" is missing and does not have an android:defaultValue")
            }
            return RoadblockFragmentArgs(__argument)
        }
    }
}
