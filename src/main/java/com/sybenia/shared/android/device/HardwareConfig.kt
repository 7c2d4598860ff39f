package com.sybenia.shared.android.device

import android.content.res.Configuration
import android.content.Context
import android.os.Build
import com.sybenia.shared.android.ktx.getCurrentUiModeType

/**
 * Provides information about the current device.
 *
 * This class needs to be initialized first through the [init] function.
 */
object HardwareConfig : DeviceInfo {

    private const val FOUR_CORES = 4
    private const val MANUFACTURER_AMAZON = "Amazon"
    private const val AMAZON_FEATURE_FIRE_TV = "amazon.hardware.fire_tv"

    /**
     * Evaluated when the object is first loaded, independent of init(). The match ignores case.
     */
    val isRunningOnAmazonDevice = Build.MANUFACTURER.equals(MANUFACTURER_AMAZON, true)

    /**
     * Stays false, and deviceWidth stays 0, until init() runs.
     */
    override var isRunningOnTv = false

    override var deviceWidth: Int = 0

    val deviceModel: String = Build.MODEL ?: ""

    val deviceManufacturer: String = Build.MANUFACTURER ?: ""

    val osVersion: String = Build.VERSION.RELEASE ?: ""

    override var isRunningOnFireTv: Boolean = false

    /**
     * True for TV UI mode only when the Fire TV feature is absent, so the two TV flags never both
     * hold.
     */
    override val isRunningOnAndroidTv
        get() = !isRunningOnFireTv && isRunningOnTv

    override val isAtLeastQuadCore: Boolean
        get() = cpuCoreCount >= FOUR_CORES

    /**
     * Reading isAtLeastQuadCore before init() throws UninitializedPropertyAccessException.
     */
    private lateinit var runtime: RuntimeWrapper

    private val cpuCoreCount: Int
        get() {
            return runtime.availableProcessors
        }

    /**
     * Initializes the internals of the HardwareConfig object. It must be called once before any other usage.
     * @param context                   Any valid [Context] object that will be used to get access to the system services.
     * @param runtime                   Initialized runtime wrapper that will be used
     * to get the number of CPU cores.
     */
    fun init(context: Context, runtime: RuntimeWrapper) {
        val appContext = context.applicationContext
        // The UI mode type comes from the application context, not from the passed context.
        isRunningOnTv = appContext.getCurrentUiModeType() == Configuration.UI_MODE_TYPE_TELEVISION
        isRunningOnFireTv = context.packageManager.hasSystemFeature(AMAZON_FEATURE_FIRE_TV)
        deviceWidth = context.resources.displayMetrics.widthPixels

        this.runtime = runtime
    }
}
