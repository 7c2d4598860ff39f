/*
 * Converts DownloadType to and from its constant name, in both directions, for Room's text column.
 */
package com.ralleria.android.neutron.downloadstrategies.db;

import androidx.room.TypeConverter;

import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadType;

/** Stores a download type under its name. */
public class DownloadTypeConverter {

    @TypeConverter
    public static String fromType(DownloadType type) {
        return type.name();
    }

    @TypeConverter
    public static DownloadType toType(String name) {
        // valueOf throws IllegalArgumentException for a name that no constant has.
        return DownloadType.valueOf(name);
    }
}
