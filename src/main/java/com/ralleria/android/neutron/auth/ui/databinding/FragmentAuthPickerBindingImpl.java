/*
 * Keeps the picker screen in step with its view models using a single dirty flag and one full
 * rebind pass. Setters, invalidateAll and changes to any observed live data all set the flag and
 * ask the runtime for a rebind. executeBindings then clears the flag, reads the current view
 * models once, and pushes texts, visibility, the plan and provider lists and click listeners into
 * the views. Live data is observed through value(), which re-registers each slot on every pass, so
 * swapping a view model moves observation to its new live data. Observation needs a lifecycle
 * owner set on the binding; without one, the live data is still read on each pass but changes to
 * it do not trigger a rebind.
 */
package com.ralleria.android.neutron.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ralleria.android.auth.api.mvpd.model.ProviderEntity;
import com.ralleria.android.neutron.auth.ui.BR;
import com.ralleria.android.neutron.auth.ui.internal.AuthFlowViewModel;
import com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerTextsViewModel;
import com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerViewModel;
import com.ralleria.android.neutron.auth.ui.internal.picker.purchase.legaltext.InAppPurchaseLegalTextViewModel;
import com.ralleria.android.neutron.subscription.commons.ui.internal.SkuDetailsAdapterItem;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;

import java.util.List;

/**
 * Binds fragment_auth_picker: the texts' header, body and legal text; the store's plans, each through its item's
 * layout (a click buys the plan); a button per TV provider and the search among all providers (shown when
 * there are providers); the loader while a purchase or a provider sign-in runs; the legal links; the toolbar, shown with enhanced navigation, which closes the flow.
 * Any change of the live data read here rebinds everything.
 */
public class FragmentAuthPickerBindingImpl extends FragmentAuthPickerBinding {

  /**
   * Length of the array that mapBindings fills; indices 1 to 11 are read below, so adding a view
   * needs a larger value.
   */
  private static final int SLOTS = 12;

  @NonNull
  private final TextView header;
  @NonNull
  private final TextView body;
  @NonNull
  private final ProgressBar loader;
  @NonNull
  private final LinearLayout purchaseProducts;
  @NonNull
  private final TextView legalText;
  @NonNull
  private final Button termsOfUse;
  @NonNull
  private final Button privacyPolicy;
  @NonNull
  private final TextView mvpdTitle;
  @NonNull
  private final LinearLayout providers;
  @NonNull
  private final Button allProviders;
  /**
   * Starts true so that the first executeBindings runs; every read and write of it below holds the
   * binding's lock.
   */
  private boolean mDirty = true;

  public FragmentAuthPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's tagged views and returns them by index in a 12-slot array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, SLOTS, null, null));
  }

  private FragmentAuthPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves seven observer slots; value() uses ids 0 to 5, and any new id must stay below
    // seven.
    super(bindingComponent, root, 7,
        (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[1]);
    this.header = (TextView) bindings[2];
    this.body = (TextView) bindings[3];
    this.loader = (ProgressBar) bindings[4];
    this.purchaseProducts = (LinearLayout) bindings[5];
    this.legalText = (TextView) bindings[6];
    this.termsOfUse = (Button) bindings[7];
    this.privacyPolicy = (Button) bindings[8];
    this.mvpdTitle = (TextView) bindings[9];
    this.providers = (LinearLayout) bindings[10];
    this.allProviders = (Button) bindings[11];
    // Clears the lookup tags that mapBindings relied on, so the views carry no leftover tags.
    for (Object view : bindings) {
      if (view != null) ((View) view).setTag(null);
    }
    // Stores this binding on the root so that DataBindingUtil.getBinding can find it from the
    // view.
    setRootTag(root);
    // Queues the first pass while every view model is still null, so texts get null, both lists
    // stay empty, listeners are removed and the toolbar is hidden.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from any setter call or observed change until the next executeBindings begins.
    synchronized (this) {
      return mDirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Routes a layout variable by its BR id; an unknown id returns false, which tells the caller
    // that this layout has no such variable. The enhancedNavigationEnabled branch unboxes its
    // value, so passing null there throws.
    if (BR.viewModel == variableId) setViewModel((com.ralleria.android.neutron.auth.ui.internal.picker.purchase.legaltext.InAppPurchaseLegalTextViewModel) variable);
    else if (BR.inAppPurchaseViewModel == variableId) setInAppPurchaseViewModel((com.ralleria.android.neutron.auth.inapppurchase.shared.InAppPurchaseViewModel) variable);
    else if (BR.authPickerViewModel == variableId) setAuthPickerViewModel((com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerViewModel) variable);
    else if (BR.mvpdLoginViewModel == variableId) setMvpdLoginViewModel((com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginViewModel) variable);
    else if (BR.topMvpdViewModel == variableId) setTopMvpdViewModel((com.sybenia.android.neutron.auth.mvpd.shared.providers.TopMvpdViewModel) variable);
    else if (BR.authFlowViewModel == variableId) setAuthFlowViewModel((com.ralleria.android.neutron.auth.ui.internal.AuthFlowViewModel) variable);
    else if (BR.authPickerTextsViewModel == variableId) setAuthPickerTextsViewModel((com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerTextsViewModel) variable);
    else if (BR.enhancedNavigationEnabled == variableId) setEnhancedNavigationEnabled((Boolean) variable);
    else return false;
    return true;
  }

  @Override
  public void setViewModel(@Nullable com.ralleria.android.neutron.auth.ui.internal.picker.purchase.legaltext.InAppPurchaseLegalTextViewModel viewModel) {
    this.mViewModel = viewModel;
    // notifyPropertyChanged tells observers of this binding that the bindable property changed;
    // requestRebind then queues the pass that reads the new model.
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }
  @Override
  public void setInAppPurchaseViewModel(@Nullable com.ralleria.android.neutron.auth.inapppurchase.shared.InAppPurchaseViewModel inAppPurchaseViewModel) {
    this.mInAppPurchaseViewModel = inAppPurchaseViewModel;
    notifyPropertyChanged(BR.inAppPurchaseViewModel);
    requestRebind();
  }
  @Override
  public void setAuthPickerViewModel(@Nullable com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerViewModel authPickerViewModel) {
    this.mAuthPickerViewModel = authPickerViewModel;
    notifyPropertyChanged(BR.authPickerViewModel);
    requestRebind();
  }
  @Override
  public void setMvpdLoginViewModel(@Nullable com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginViewModel mvpdLoginViewModel) {
    this.mMvpdLoginViewModel = mvpdLoginViewModel;
    notifyPropertyChanged(BR.mvpdLoginViewModel);
    requestRebind();
  }
  @Override
  public void setTopMvpdViewModel(@Nullable com.sybenia.android.neutron.auth.mvpd.shared.providers.TopMvpdViewModel topMvpdViewModel) {
    this.mTopMvpdViewModel = topMvpdViewModel;
    notifyPropertyChanged(BR.topMvpdViewModel);
    requestRebind();
  }
  @Override
  public void setAuthFlowViewModel(@Nullable com.ralleria.android.neutron.auth.ui.internal.AuthFlowViewModel authFlowViewModel) {
    this.mAuthFlowViewModel = authFlowViewModel;
    notifyPropertyChanged(BR.authFlowViewModel);
    requestRebind();
  }
  @Override
  public void setAuthPickerTextsViewModel(@Nullable com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerTextsViewModel authPickerTextsViewModel) {
    this.mAuthPickerTextsViewModel = authPickerTextsViewModel;
    notifyPropertyChanged(BR.authPickerTextsViewModel);
    requestRebind();
  }
  @Override
  public void setEnhancedNavigationEnabled(boolean enhancedNavigationEnabled) {
    this.mEnhancedNavigationEnabled = enhancedNavigationEnabled;
    notifyPropertyChanged(BR.enhancedNavigationEnabled);
    requestRebind();
  }

  @Override
  protected void requestRebind() {
    synchronized (this) {
      mDirty = true;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change in any observed slot marks the whole binding dirty, and the ids are ignored;
    // returning true tells the runtime to schedule a rebind.
    synchronized (this) {
      mDirty = true;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before any reads, so a change that arrives during this pass sets the flag again
      // and queues another pass instead of being lost.
      mDirty = false;
    }
    // Snapshots the view models; the click lambdas below capture these locals, so each listener
    // keeps calling the model bound in this pass until the next pass replaces it.
    final AuthPickerViewModel picker = mAuthPickerViewModel;
    final AuthPickerTextsViewModel texts = mAuthPickerTextsViewModel;
    final InAppPurchaseLegalTextViewModel legal = mViewModel;
    final AuthFlowViewModel flow = mAuthFlowViewModel;

    // A null texts model registers null in slots 0 to 2, which drops any earlier observation, and
    // passes null text to the adapter.
    TextViewTextBindingAdaptersKt._text(this.header, value(0, texts == null ? null : texts.getHeaderText()));
    TextViewTextBindingAdaptersKt._text(this.body, value(1, texts == null ? null : texts.getBodyText()));
    TextViewTextBindingAdaptersKt._text(this.legalText, value(2, texts == null ? null : texts.getLegalText()));

    // Slot 3 watches the plan list; any new list value rebuilds the whole container.
    final List<SkuDetailsAdapterItem> plans = value(3, picker == null ? null : picker.getSkuItems());
    // Removing the old rows first keeps the container matching the list: three plans give three
    // rows, and a later list of two leaves two rows, not five.
    this.purchaseProducts.removeAllViews();
    if (plans != null) {
      LayoutInflater inflater = LayoutInflater.from(this.purchaseProducts.getContext());
      for (SkuDetailsAdapterItem plan : plans) {
        // Each plan chooses its own row layout and binding variable id; the row is inflated
        // detached and added below once its bindings have run.
        ViewDataBinding item = DataBindingUtil.inflate(inflater, plan.getLayoutId(), this.purchaseProducts, false);
        item.setVariable(plan.getBindingId(), plan.getBindableItem());
        // Binds the row at once, so it shows its content when added instead of waiting for a
        // scheduled pass.
        item.executePendingBindings();
        this.purchaseProducts.addView(item.getRoot());
      }
    }
    // Slot 4 drives the loader from the picker's loading live data; with no picker, the value
    // passed is null.
    ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.loader, value(4, picker == null ? null : picker.getLoading()), false);

    final List<ProviderEntity> providerList = value(5, picker == null ? null : picker.getProviders());
    // A null list and an empty one count alike: both hide the provider title and the all-providers
    // button.
    final boolean hasProviders = providerList != null && !providerList.isEmpty();
    ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mvpdTitle, hasProviders, false);
    ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.allProviders, hasProviders, false);
    // The listener is set even while the button is hidden, and is removed when there is no picker.
    this.allProviders.setOnClickListener(picker == null ? null : v -> picker.onSearchProvidersClicked());
    this.providers.removeAllViews();
    // The picker check guards the lambdas that capture it. With a list of two providers, this adds
    // two buttons, and each passes its own provider on click.
    if (hasProviders && picker != null) {
      for (ProviderEntity provider : providerList) {
        Button button = new Button(this.providers.getContext());
        button.setText(provider.getName());
        button.setOnClickListener(v -> picker.onProviderClicked(provider));
        this.providers.addView(button);
      }
    }

    // With no legal-text model, the links keep no listener, so clicks on them do nothing.
    this.termsOfUse.setOnClickListener(legal == null ? null : v -> legal.onTermsOfUseClicked());
    this.privacyPolicy.setOnClickListener(legal == null ? null : v -> legal.onPrivacyPolicyClicked());
    // The toolbar shows only when the flag is true, so its default of false hides it.
    ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.paladinToolbar, mEnhancedNavigationEnabled, false);
    this.paladinToolbar.setNavigationOnClickListener(flow == null ? null : v -> flow.onClose());
  }

  /** Registers the live data for rebinds on change and gives its value. */
  @Nullable
  private <T> T value(int localFieldId, @Nullable LiveData<T> liveData) {
    // Replaces whatever observer held this slot; a null live data simply leaves the slot
    // unobserved.
    updateLiveDataRegistration(localFieldId, liveData);
    // A missing live data and one with no value yet both give null, so callers treat both as
    // having no data.
    return liveData == null ? null : liveData.getValue();
  }
}
