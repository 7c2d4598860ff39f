/*
 * Declares the typed binding for the selectable SKU details list item: it holds references to the
 * item's barrier, text views and radio button, plus the current SelectableSKUDetailsItemViewModel.
 * Its static inflate and bind entry points all route into ViewDataBinding for the
 * subscription_commons_selectable_sku_details_item layout. setViewModel is abstract; the Impl
 * subclass stores the model and schedules a rebind that pushes its values into these views.
 */
package com.ralleria.android.neutron.subscription.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.subscription.commons.R;
import com.ralleria.android.neutron.subscription.commons.ui.internal.SelectableSKUDetailsItemViewModel;

public abstract class SubscriptionCommonsSelectableSkuDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView fullPrice;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView planLabel;

  @NonNull
  public final TextView priceInfo;

  @NonNull
  public final RadioButton selection;

  @NonNull
  public final TextView title;

  @Bindable
  protected SelectableSKUDetailsItemViewModel mViewModel;

  protected SubscriptionCommonsSelectableSkuDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TextView fullPrice, TextView info, TextView planLabel,
      TextView priceInfo, RadioButton selection, TextView title) {
    // The subclass passes 0 here because it observes no fields of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.fullPrice = fullPrice;
    this.info = info;
    this.planLabel = planLabel;
    this.priceInfo = priceInfo;
    this.selection = selection;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SelectableSKUDetailsItemViewModel viewModel);

  @Nullable
  public SelectableSKUDetailsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubscriptionCommonsSelectableSkuDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers normally never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionCommonsSelectableSkuDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionCommonsSelectableSkuDetailsItemBinding>inflateInternal(inflater, R.layout.subscription_commons_selectable_sku_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionCommonsSelectableSkuDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params; the
    // caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionCommonsSelectableSkuDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionCommonsSelectableSkuDetailsItemBinding>inflateInternal(inflater, R.layout.subscription_commons_selectable_sku_details_item, null, false, component);
  }

  public static SubscriptionCommonsSelectableSkuDetailsItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this item layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionCommonsSelectableSkuDetailsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SubscriptionCommonsSelectableSkuDetailsItemBinding)bind(component, view, R.layout.subscription_commons_selectable_sku_details_item);
  }
}
