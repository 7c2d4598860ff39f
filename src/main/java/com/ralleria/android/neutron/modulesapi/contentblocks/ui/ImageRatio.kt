/*
 * A fixed set of width:height image ratios, each parsed lazily from its text into integer sides
 * and a float quotient.
 */
package com.ralleria.android.neutron.modulesapi.contentblocks.ui

enum class ImageRatio(val ratioValue: String) {
    RATIO_1_1("1:1"),
    RATIO_4_3("4:3"),
    RATIO_2_3("2:3"),
    RATIO_16_9("16:9");

    val widthRatio: Int by lazy {
        ratioValue.split(":").first().toInt()
    }

    val heightRatio: Int by lazy {
        ratioValue.split(":").last().toInt()
    }

    /**
     * The division is done in floats, so 2:3 gives about 0.667 instead of 0.
     */
    val ratio: Float by lazy {
        widthRatio.toFloat() / heightRatio
    }

    companion object {
        /**
         * Matches the exact string, so null or any text not listed returns null.
         */
        fun fromRatioValue(ratioValue: String?): ImageRatio? {
            return values().firstOrNull { it.ratioValue == ratioValue }
        }
    }
}
