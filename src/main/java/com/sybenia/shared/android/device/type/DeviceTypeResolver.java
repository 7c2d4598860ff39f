package com.sybenia.shared.android.device.type;

/** Tells what kind of device the app runs on. */
public interface DeviceTypeResolver {
    DeviceType getDeviceType();
}
