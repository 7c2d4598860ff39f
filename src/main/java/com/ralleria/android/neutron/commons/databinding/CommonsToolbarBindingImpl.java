/*
 * Each setter stores its value, raises the dirty flag, notifies observers of the property and asks
 * for a rebind. executeBindings later pushes all four values onto the root, the back button and
 * the title view in one pass. setVariable routes BR variable ids to those setters. The constructor
 * finds the three views through mapBindings before invalidateAll schedules the first pass.
 */
package com.ralleria.android.neutron.commons.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralleria.android.neutron.commons.BR;
import com.sybenia.shared.android.databinding.BindingAction;

/**
 * Binds commons_toolbar: the colour to the bar's background, the back action to its button (binding_1)
 * and the title to its text (binding_2), shown unless the title is set invisible.
 */
public class CommonsToolbarBindingImpl extends CommonsToolbarBinding {

    @NonNull
    private final ImageView backButton;
    @NonNull
    private final TextView titleView;

    /**
     * mapBindings collects the layout's tagged views into an array of 3: the root at index 0, the
     * back button at 1 and the title at 2.
     */
    public CommonsToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CommonsToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable object is watched, so onFieldChange never has anything
        // to do.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // The tags used for mapping are cleared once each view is held in a field, which leaves
        // the views' tags free for other use.
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        // The title starts visible, so a layout that never sets isTitleVisible still shows it. The
        // other fields keep their Java defaults: colour 0 (background untouched), no back listener
        // and a null title, which shows as empty text.
        this.mIsTitleVisible = true;
        setRootTag(root);
        // Schedules a first pass so the views get their values even if no setter is ever called.
        invalidateAll();
    }

    /** Set by each change, cleared by the pass that binds it: an including layout runs this binding's pass only while set. */
    private boolean mDirty = true;

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.color == variableId) {
            setColor((Integer) variable);
        } else if (BR.isTitleVisible == variableId) {
            setIsTitleVisible((Boolean) variable);
        } else if (BR.onBackPressed == variableId) {
            setOnBackPressed((BindingAction) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setColor(int color) {
        // The flag is raised before the rebind request, so hasPendingBindings reports the change
        // even before the pass runs.
        mDirty = true;
        this.mColor = color;
        notifyPropertyChanged(BR.color);
        requestRebind();
    }

    @Override
    public void setIsTitleVisible(boolean isTitleVisible) {
        mDirty = true;
        this.mIsTitleVisible = isTitleVisible;
        notifyPropertyChanged(BR.isTitleVisible);
        requestRebind();
    }

    @Override
    public void setOnBackPressed(@Nullable BindingAction onBackPressed) {
        mDirty = true;
        this.mOnBackPressed = onBackPressed;
        notifyPropertyChanged(BR.onBackPressed);
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        mDirty = true;
        this.mTitle = title;
        notifyPropertyChanged(BR.title);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // A colour of 0 (fully transparent) counts as unset, and the layout's own background
        // stays.
        if (mColor != 0) {
            getRoot().setBackgroundColor(mColor);
        }
        // The action is copied into a local so the listener calls the action bound in this pass. A
        // null action removes the listener, leaving the button with no click action.
        BindingAction onBackPressed = mOnBackPressed;
        backButton.setOnClickListener(onBackPressed == null ? null : v -> onBackPressed.invoke());
        titleView.setText(mTitle);
        // INVISIBLE rather than GONE keeps the title's space, so the rest of the bar does not
        // shift.
        titleView.setVisibility(mIsTitleVisible ? View.VISIBLE : View.INVISIBLE);
    }
}
