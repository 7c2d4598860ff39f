package com.sybenia.shared.datetime;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

/** The clock: the time now, and the start of today in this device's zone, in epoch milliseconds. */
public class CurrentTimeProvider {

    @Inject
    public CurrentTimeProvider() {
    }

    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long getCurrentDayMillis() {
        ZoneId zone = ZoneId.systemDefault();
        return LocalDate.now(zone).atStartOfDay(zone).toInstant().toEpochMilli();
    }
}
