package com.ralleria.android.neutron.modulesapi.update

import android.os.Parcelable

/** What closing the update screen does; it travels with [UpdateConfig]. */
interface CloseUpdateStrategy : Parcelable
