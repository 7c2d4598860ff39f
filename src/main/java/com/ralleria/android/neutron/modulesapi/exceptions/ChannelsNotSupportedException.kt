package com.ralleria.android.neutron.modulesapi.exceptions

/** The device has no TV home screen channels, so a channel job cannot run. */
class ChannelsNotSupportedException : Exception("TV channels are not supported on this device")
