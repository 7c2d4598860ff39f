package com.ralleria.android.neutron.moduleui.adapter

import com.quadafen.playplex.main.model.CoreModel

/**
 * A content item together with its index in the module that lists it; null while its page has not loaded.
 */
data class IndexedCoreModel(val coreModel: CoreModel?, val index: Int)
