/*
 * Holds final references to the views of the generic search screen layout, plus four bindable
 * variables whose setters are abstract here and implemented by a concrete subclass. Callers obtain
 * an instance through the static `inflate()` overloads, which inflate `search_generic_layout`, or
 * through `bind()` for a view that is already inflated. Both paths go through the data binding
 * library and use the default binding component unless one is passed explicitly. After creation,
 * callers set the variables; the getters only return what was last stored.
 */
package com.ralleria.android.neutron.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.sybenia.shared.android.databinding.BindingAction;
import com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding;
import com.ralleria.android.neutron.modulesapi.search.SearchGenericViewModel;
import com.ralleria.android.neutron.search.R;

public abstract class SearchGenericLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SearchView enhancedSearchView;

  @NonNull
  public final PaladinToolbar paladinSearchToolbar;

  @NonNull
  public final PaladinToolbar paladinToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView searchBackground;

  /**
   * Wraps the stub for the results area; the stub's view does not exist until the stub is
   * inflated.
   */
  @NonNull
  public final ViewStubProxy searchResults;

  @NonNull
  public final SearchView searchView;

  /**
   * Binding object of the included commons toolbar layout rather than a plain view, so that
   * layout's own views and variables are reached through it.
   */
  @NonNull
  public final CommonsToolbarBinding toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Backing fields for the bindable variables; the getters below return them directly, and
   * assigning them is left to the abstract setters.
   */
  @Bindable
  protected BindingAction mOnBackPressed;

  @Bindable
  protected SearchGenericViewModel mViewModel;

  @Bindable
  protected boolean mEnhancedNavigationEnabled;

  @Bindable
  protected boolean mShowSearchInToolbar;

  /**
   * `_localFieldCount` tells the base class how many observable fields this layout tracks; the
   * remaining arguments are the already-mapped views stored below.
   */
  protected SearchGenericLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, SearchView enhancedSearchView, PaladinToolbar paladinSearchToolbar,
      PaladinToolbar paladinToolbar, ProgressBar progressBar, ImageView searchBackground,
      ViewStubProxy searchResults, SearchView searchView, CommonsToolbarBinding toolbar,
      FrameLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.enhancedSearchView = enhancedSearchView;
    this.paladinSearchToolbar = paladinSearchToolbar;
    this.paladinToolbar = paladinToolbar;
    this.progressBar = progressBar;
    this.searchBackground = searchBackground;
    this.searchResults = searchResults;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  public abstract void setOnBackPressed(BindingAction onBackPressed);

  public BindingAction getOnBackPressed() {
    return mOnBackPressed;
  }

  public abstract void setViewModel(SearchGenericViewModel viewModel);

  public SearchGenericViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEnhancedNavigationEnabled(boolean enhancedNavigationEnabled);

  public boolean getEnhancedNavigationEnabled() {
    return mEnhancedNavigationEnabled;
  }

  public abstract void setShowSearchInToolbar(boolean showSearchInToolbar);

  public boolean getShowSearchInToolbar() {
    return mShowSearchInToolbar;
  }

  /**
   * Delegates with the default binding component; when `attachToRoot` is true, the inflated root
   * is added to `root`, as with `LayoutInflater`.
   */
  @NonNull
  public static SearchGenericLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchGenericLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchGenericLayoutBinding>inflateInternal(inflater, R.layout.search_generic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchGenericLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchGenericLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchGenericLayoutBinding>inflateInternal(inflater, R.layout.search_generic_layout, null, false, component);
  }

  public static SearchGenericLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchGenericLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from `search_generic_layout`; the layout id tells the
    // library which binding class to create for it.
    return (SearchGenericLayoutBinding)bind(component, view, R.layout.search_generic_layout);
  }
}
