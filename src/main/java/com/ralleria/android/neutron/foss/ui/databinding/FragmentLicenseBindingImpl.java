package com.ralleria.android.neutron.foss.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.foss.internal.viewmodel.LicenseViewModel;
import com.ralleria.android.neutron.foss.ui.BR;
import com.ralleria.android.neutron.foss.ui.R;
import com.ralleria.android.neutron.foss.ui.generated.callback.OnClickListener;

public class FragmentLicenseBindingImpl extends FragmentLicenseBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no included layouts, so no child bindings are created.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // scroll_container is the only view looked up by id here, and 3 is its slot in the bound-view
    // array.
    sViewsWithIds.put(R.id.scroll_container, 3);
  }

  private final ConstraintLayoutHolder unusedPlaceholder = null;
}
