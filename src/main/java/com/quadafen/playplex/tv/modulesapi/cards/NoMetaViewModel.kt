/*
 * Combines a recycler item view model with access to a core model.
 */
package com.quadafen.playplex.tv.modulesapi.cards

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel

interface NoMetaViewModel : ItemViewModel, CoreModelProvider
