package com.ralleria.android.neutron.commons.utils

import android.os.StatFs
import javax.inject.Inject

/** Reads the file system figures (free space...) of the volume holding a path. */
class StatFsFactory @Inject constructor() {
    fun doStatFs(path: String): StatFs = StatFs(path)
}
