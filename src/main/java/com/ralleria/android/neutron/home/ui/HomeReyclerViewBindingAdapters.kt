package com.ralleria.android.neutron.home.ui

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

/** Spaces the home list's rows as the [decorator] lays them out; none leaves the list as it is. */
@BindingAdapter("decorator")
fun RecyclerView._decorator(decorator: HomeListDecorator?) {
    decorator?.setupSpacings(this)
}
