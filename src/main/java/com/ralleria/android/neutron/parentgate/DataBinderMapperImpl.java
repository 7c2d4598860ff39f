/*
 * Resolves a layout id and a root view tag to the parent gate binding for the data binding
 * runtime. Only parent_gate_activity with its one known root tag yields a binding. Other layout
 * ids give null, and getLayoutId gives 0 for any other tag.
 */
package com.ralleria.android.neutron.parentgate;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.parentgate.databinding.ParentGateActivityBindingImpl;

/** Resolves the binding of this module's layout parent_gate_activity. */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.parent_gate_activity) {
      return null;
    }
    Object tag = view.getTag();
    // A missing tag means the view was not inflated as a binding layout, so it is treated as an
    // error rather than a miss.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if ("layout/parent_gate_activity_0".equals(tag)) {
      return new ParentGateActivityBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for parent_gate_activity is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/parent_gate_activity_0".equals(tag) ? R.layout.parent_gate_activity : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Turns BR ids back into variable names, and gives null for ids this module does not know.
    if (localId == BR.viewModel) return "viewModel";
    if (localId == BR.enhancedNavigationEnabled) return "enhancedNavigationEnabled";
    return null;
  }
}
