package com.ralleria.android.neutron.details

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

/** An item of a details page. */
interface PageItemAdapterItem : BindableAdapterItem {

    /** An item that shows [content]. */
    abstract class Content<T>(val content: T) : PageItemAdapterItem
}
