package com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown

/** Time left before the next item: of the up-next countdown, or of the item itself near its end. */
sealed class RemainingCountdown(val millis: Long) {
    class UpNext(millis: Long) : RemainingCountdown(millis)
    class EndItem(millis: Long) : RemainingCountdown(millis)
}
