package com.ralleria.android.neutron.modulesapi.player.model

import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.mgid

/** The content's MGID, the id that sessions and reports know it by. */
fun CoreModel.toMgId(): String = mgid
