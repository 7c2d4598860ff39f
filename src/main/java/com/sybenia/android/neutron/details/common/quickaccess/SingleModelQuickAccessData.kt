/*
 * Marks quick access data that is built around one CoreModel.
 */
package com.sybenia.android.neutron.details.common.quickaccess

import com.quadafen.playplex.main.model.CoreModel

interface SingleModelQuickAccessData {
    val model: CoreModel
}
