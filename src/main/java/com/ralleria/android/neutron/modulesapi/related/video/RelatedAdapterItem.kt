package com.ralleria.android.neutron.modulesapi.related.video

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

/** An item of the related-videos tray. */
interface RelatedAdapterItem : BindableAdapterItem
