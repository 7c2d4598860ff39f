/*
 * Reports free RAM from the activity manager and free space on the volume of the app's files
 * directory, in gigabytes; instances come only through the injected Factory.
 */
package com.sybenia.shared.android.device

import android.app.ActivityManager
import android.content.Context
import android.os.StatFs
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The memory and storage that the device has free, in gigabytes. */
class MemoryAvailability private constructor(private val context: Context) {

    fun getAvailableRAM(): Double {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        return info.availMem.toGigabytes()
    }

    /**
     * Measures the filesystem holding the files directory, not every volume on the device.
     */
    fun getAvailableStorage(): Double = StatFs(context.filesDir.path).availableBytes.toGigabytes()

    /**
     * Divides by 1024^3 as a double, so 1,610,612,736 bytes gives 1.5.
     */
    private fun Long.toGigabytes(): Double = this / BYTES_IN_GIGABYTE

    /** Creates the app's memory availability. */
    class Factory @Inject constructor(@ApplicationContext private val context: Context) {
        fun create() = MemoryAvailability(context)
    }

    private companion object {
        const val BYTES_IN_GIGABYTE = 1024.0 * 1024.0 * 1024.0
    }
}
