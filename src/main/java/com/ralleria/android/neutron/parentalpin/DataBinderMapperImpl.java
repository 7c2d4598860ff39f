/*
 * Maps the parental pin dialog layout and its root tag to a binding, and maps a tag back to its
 * layout id. Any other layout or tag gets null or 0.
 */
package com.ralleria.android.neutron.parentalpin;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.parentalpin.databinding.ParentalPinDialogLayoutBindingImpl;

/** Resolves the binding of this module's layout parental_pin_dialog_layout. */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id other than the pin dialog's gets null.
    if (layoutId != R.layout.parental_pin_dialog_layout) {
      return null;
    }
    Object tag = view.getTag();
    // The tag marks a root inflated from a binding layout, and a root without one cannot be bound.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Only this exact tag builds the binding; any other tag throws below.
    if ("layout/parental_pin_dialog_layout_0".equals(tag)) {
      return new ParentalPinDialogLayoutBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for parental_pin_dialog_layout is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An array of views never gets a binding here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown tags give 0.
    return "layout/parental_pin_dialog_layout_0".equals(tag) ? R.layout.parental_pin_dialog_layout : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    if (localId == BR.viewModel) return "viewModel";
    return null;
  }
}
