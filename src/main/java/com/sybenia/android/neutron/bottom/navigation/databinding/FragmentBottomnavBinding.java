/*
 * Gives typed access to the bottom navigation layout's two views, and inflate builds a binding
 * from that layout. Subclasses pass the views through the protected constructor, which hands the
 * binding component, root and local field count to ViewDataBinding.
 */
package com.sybenia.android.neutron.bottom.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sybenia.android.neutron.bottom.navigation.R;

/**
 * Binding of R.layout.fragment_bottomnav: the navigation host above the bottom navigation bar.
 */
public abstract class FragmentBottomnavBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Both views are stored as given and are marked non-null, so the layout has to contain both.
   */
  protected FragmentBottomnavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static FragmentBottomnavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, and attaches to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentBottomnavBinding>inflateInternal(inflater, R.layout.fragment_bottomnav, root,
        attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
