package com.sybenia.shared.android.device

import android.os.Build
import javax.inject.Inject

/**
 * Provides information about current Android version
 */
class AndroidVersions @Inject constructor() {

    val sdkVersionString: String = Build.VERSION.RELEASE

    /**
     * Read once when the instance is built. sdkVersion() reads the platform value on every call.
     */
    val isQOrHigher: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    fun isMarshmallowOrHigher(): Boolean {
        return sdkVersion() >= Build.VERSION_CODES.M
    }

    fun sdkVersion() = Build.VERSION.SDK_INT

    fun isMarshmallow() = sdkVersion() == Build.VERSION_CODES.M

    fun isBelowNougat() = isBelow(Build.VERSION_CODES.N)

    fun isBelowOreo() = isBelow(Build.VERSION_CODES.O)

    fun isAboveLollipop() = isAbove(Build.VERSION_CODES.LOLLIPOP)

    fun isAboveR() = isAbove(Build.VERSION_CODES.R)

    /**
     * Inclusive comparison, so isAboveR() and isAboveLollipop() are also true on R and Lollipop
     * themselves.
     */
    private fun isAbove(version: Int) = sdkVersion() >= version

    /**
     * @return true if current Android version is below the one specified by Build.VERSION_CODES constant.
     */
    private fun isBelow(version: Int) = sdkVersion() < version
}
