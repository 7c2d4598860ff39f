/*
 * Looks up parts of a Screen: the first module of a given template type, the featured modules, and
 * header image urls chosen by device type.
 */
@file:JvmName("ScreenKt")

package com.quadafen.playplex.domain.model

import com.sybenia.shared.android.device.type.DeviceTypeResolver

fun Screen.getModule(templateType: TemplateType) =
    modules.firstOrNull { it.templateType == templateType }

/**
 * Returns an empty string when no header image matches the device's kind; it does not fall back to
 * the other kind.
 */
fun Screen.getHeaderImageByDeviceType(deviceTypeResolver: DeviceTypeResolver): String {
    return if (deviceTypeResolver.deviceType.isTablet()) {
        getTabletHeaderImage() ?: ""
    } else {
        getPhoneHeaderImage() ?: ""
    }
}

/** The modules of a featured template, in screen order. */
fun Screen.getFeaturedModules() =
    modules.filter { it.templateType == TemplateType.FEATURED || it.templateType == TemplateType.FEATURED_CAROUSEL }

fun Screen.getPhoneHeaderImage() =
    images.firstOrNull { it.imageUsageType == ImageUsageType.PHONE_HEADER }?.url


fun Screen.getTabletHeaderImage() =
    images.firstOrNull { it.imageUsageType == ImageUsageType.TABLET_HEADER }?.url
