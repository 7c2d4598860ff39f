/*
 * Wires the roadblock's seven views to one AuthRoadblockViewModel. Setting the model, directly or
 * through its BR id, marks the binding dirty and asks for a rebind; the next executeBindings then
 * pulls every value from the model through the shared adapters. A single dirty flag, guarded by
 * the instance lock, covers all the views, so any change rebinds all of them. With no model, the
 * views get null image, text and content description, no click listeners, and false visibility for
 * the logo and the close button.
 */
package com.ralleria.android.neutron.auth.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.auth.ui.BR;
import com.ralleria.android.neutron.auth.ui.internal.roadblock.AuthRoadblockViewModel;
import com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.sybenia.shared.android.util.text.Text;

import java.util.Arrays;

/**
 * Binds fragment_auth_roadblock: the welcome image, the brand logo (when the config shows it), the title, the
 * description lines, the get-started and sign-in buttons and the close button (when the roadblock may be closed).
 */
public class FragmentAuthRoadblockBindingImpl extends FragmentAuthRoadblockBinding {

  @NonNull
  private final ImageView welcomeImage;
  @NonNull
  private final ImageView logo;
  @NonNull
  private final TextView title;
  @NonNull
  private final TextView subtitle;
  @NonNull
  private final Button start;
  @NonNull
  private final Button signIn;
  @NonNull
  private final View closeButton;
  /**
   * Starts true so that the first executeBindings runs. It is cleared at the start of
   * executeBindings, before any values are read, so a model set during binding marks the binding
   * dirty again.
   */
  private boolean mDirty = true;

  public FragmentAuthRoadblockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills eight slots from the layout's tags. Slots 1 to 7 become the view fields
    // below, and slot 0 is not read here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private FragmentAuthRoadblockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable is watched, which is why onFieldChange can return
    // false for every call.
    super(bindingComponent, root, 0);
    this.welcomeImage = (ImageView) bindings[1];
    this.logo = (ImageView) bindings[2];
    this.title = (TextView) bindings[3];
    this.subtitle = (TextView) bindings[4];
    this.start = (Button) bindings[5];
    this.signIn = (Button) bindings[6];
    this.closeButton = (View) bindings[7];
    // Clears the tags that mapBindings matched on, so the views no longer carry them.
    for (Object view : bindings) {
      if (view != null) ((View) view).setTag(null);
    }
    setRootTag(root);
    // Only schedules the first bind; the views get their values when executeBindings runs, not in
    // this constructor.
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
    synchronized (this) {
      return mDirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // viewModel is the only variable this layout has; any other id changes nothing and returns
    // false.
    if (BR.viewModel == variableId) {
      setViewModel((AuthRoadblockViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable AuthRoadblockViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
    // Tells this binding's own observers that viewModel changed, after the rebind has already been
    // requested.
    notifyPropertyChanged(BR.viewModel);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
    // Read once into a final local so that all the steps below, and the click lambdas, use the
    // same model even if setViewModel replaces the field later.
    final AuthRoadblockViewModel viewModel = mViewModel;
    // Only the image URL is passed; every other option of the image adapter is left null.
    ImageViewBindingAdaptersKt._bindImageUrl(this.welcomeImage, viewModel == null ? null : viewModel.getWelcomeScreenBackground(), null, null, null, null, null, null, null, null, null, null, null, null, null);
    ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.logo, viewModel != null && viewModel.getBrandLogoVisible(), false);
    ViewBindingAdaptersKt._contentDescription(this.logo, viewModel == null ? null : viewModel.getBrandImageAccessibilityDescription(), null);
    TextViewTextBindingAdaptersKt._text(this.title, viewModel == null ? null : viewModel.getTitle());
    // The subtitle goes through Arrays.asList and is joined by Text.of with a newline separator,
    // so its entries show one per line.
    TextViewTextBindingAdaptersKt._text(this.subtitle, viewModel == null ? null : Text.INSTANCE.of(Arrays.<IText>asList(viewModel.getSubtitle()), "\n"));
    // A null model sets a null listener, which removes the previous model's listener instead of
    // leaving it in place.
    this.start.setOnClickListener(viewModel == null ? null : v -> viewModel.onGetStarted());
    this.signIn.setOnClickListener(viewModel == null ? null : v -> viewModel.onSignInClicked());
    // Visibility and the listener are set separately, so a close button that is hidden still gets
    // a listener whenever a model is set.
    ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.closeButton, viewModel != null && viewModel.getCloseButtonVisible(), false);
    this.closeButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onClosePressed());
  }
}
