package com.quadafen.playplex.domain.model

/** How a browse page shows its categories: one at a time or all together. */
enum class BrowseLayout { SINGLE, MULTI }
