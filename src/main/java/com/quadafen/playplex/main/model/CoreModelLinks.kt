@file:JvmName("CoreModelLinks")

package com.quadafen.playplex.main.model

import com.quadafen.playplex.domain.model.Links

/** The item's [links], for callers that ask for them by function. */
fun CoreModel.getLinks(): Links? = links
