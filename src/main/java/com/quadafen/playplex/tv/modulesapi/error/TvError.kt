/*
 * Models TV module errors as a sealed Parcelable hierarchy, with a fixed code from 0 to 6 for each
 * variant so they can travel in Intents or Bundles. Singleton variants write one marker int, and
 * their CREATOR reads it back and returns the same object, so `==` and `when` matching still work
 * after unparceling. AlexaError is the only variant that carries data: its message is parceled
 * through TextUtils and rebuilt into a new instance.
 */
package com.quadafen.playplex.tv.modulesapi.error

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/**
 * errorCode itself is never written to a parcel; each variant's constructor restores it, so the
 * class read back decides the code.
 */
sealed class TvError(val errorCode: Int) : Parcelable {

    object EmptyRequest : TvError(0) {

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        // Singletons carry no state; a marker int is written and read back.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<EmptyRequest> = object : Parcelable.Creator<EmptyRequest> {
            override fun createFromParcel(source: Parcel): EmptyRequest {
                // The marker is consumed so the parcel's read position matches what writeToParcel
                // wrote; skipping it would shift every later read from the same parcel.
                source.readInt()
                // Handing back the existing instance keeps the object a true singleton across
                // process boundaries.
                return EmptyRequest
            }

            // Used by the framework when unparceling typed arrays; the slots start null and are
            // filled afterwards.
            override fun newArray(size: Int): Array<EmptyRequest?> = arrayOfNulls(size)
        }
    }

    object ConnectionError : TvError(1) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Uses the same one-int marker scheme as EmptyRequest, and its creator must read exactly
         * that int back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ConnectionError> = object : Parcelable.Creator<ConnectionError> {
            override fun createFromParcel(source: Parcel): ConnectionError {
                source.readInt()
                return ConnectionError
            }

            override fun newArray(size: Int): Array<ConnectionError?> = arrayOfNulls(size)
        }
    }

    object FatalError : TvError(2) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FatalError> = object : Parcelable.Creator<FatalError> {
            override fun createFromParcel(source: Parcel): FatalError {
                source.readInt()
                return FatalError
            }

            override fun newArray(size: Int): Array<FatalError?> = arrayOfNulls(size)
        }
    }

    object UnsupportedMarket : TvError(3) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UnsupportedMarket> = object : Parcelable.Creator<UnsupportedMarket> {
            override fun createFromParcel(source: Parcel): UnsupportedMarket {
                source.readInt()
                return UnsupportedMarket
            }

            override fun newArray(size: Int): Array<UnsupportedMarket?> = arrayOfNulls(size)
        }
    }

    /**
     * A class rather than an object, since each instance carries its own message.
     */
    class AlexaError(val message: CharSequence) : TvError(4) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // TextUtils keeps supported styling spans of the CharSequence, not just its plain
            // text.
            TextUtils.writeToParcel(message, dest, flags)
        }

        /**
         * Unlike the singleton variants, CREATOR needs a companion object here so that it becomes
         * a static field of the class.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AlexaError> = object : Parcelable.Creator<AlexaError> {
                override fun createFromParcel(source: Parcel): AlexaError =
                    AlexaError(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source))
                override fun newArray(size: Int): Array<AlexaError?> = arrayOfNulls(size)
            }
        }
    }

    object AuthorizationError : TvError(5) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AuthorizationError> = object : Parcelable.Creator<AuthorizationError> {
            override fun createFromParcel(source: Parcel): AuthorizationError {
                source.readInt()
                return AuthorizationError
            }

            override fun newArray(size: Int): Array<AuthorizationError?> = arrayOfNulls(size)
        }
    }

    object GenericError : TvError(6) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<GenericError> = object : Parcelable.Creator<GenericError> {
            override fun createFromParcel(source: Parcel): GenericError {
                source.readInt()
                return GenericError
            }

            override fun newArray(size: Int): Array<GenericError?> = arrayOfNulls(size)
        }
    }
}
