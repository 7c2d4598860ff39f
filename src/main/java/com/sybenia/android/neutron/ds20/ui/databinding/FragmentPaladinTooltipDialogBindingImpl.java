package com.sybenia.android.neutron.ds20.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.BR;
import com.sybenia.android.neutron.ds20.ui.tooltip.TooltipConfig;
import com.sybenia.android.neutron.ds20.ui.tooltip.TooltipText;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;

/**
 * Binds a TooltipConfig to the tooltip dialog. The header and body text are read from
 * config.tooltipText, and the container view gets no bound values.
 */
public class FragmentPaladinTooltipDialogBindingImpl extends FragmentPaladinTooltipDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /** dirty flag bit mask for all bind expressions. */
    private long mDirtyFlags = -1;

    /**
     * Constructor.
     *
     * @param bindingComponent The binding component or {@code null} if not using any component.
     * @param root The root {@link View} to bind to expressions.
     */
    public FragmentPaladinTooltipDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views mapped from the layout. Indices 0 to 2 are the container,
        // the header and the body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Constructor.
     *
     * @param bindingComponent The binding component or {@code null} if not using any component.
     * @param root The root {@link View} to bind to expressions.
     * @param bindings All the view elements of the layout file that involve values that must be bound by data binding expressions.
     */
    private FragmentPaladinTooltipDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must line up with the parent constructor's parameter order: 2 is the body, 0
        // the container, 1 the header. The 0 local-field count means no observable fields are
        // watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // The tags used to locate these views are cleared once the views have been mapped.
        this.dialogTooltipBody.setTag(null);
        this.dialogTooltipContainer.setTag(null);
        this.dialogTooltipHeader.setTag(null);
        setRootTag(root);
        // Starts with every bit dirty, so the first executeBindings pass reads config even if
        // setConfig is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means invalidate everything and 0x1 means config changed. executeBindings
                // tests the mask 0x3, so either bit re-reads config.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.config is accepted. Any other id returns false and the value is dropped.
        if (BR.config == variableId) {
            setConfig((TooltipConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable TooltipConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // OR keeps a pending 0x2. The lock pairs with the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        // The text views are updated later in executeBindings, not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TooltipConfig tooltipconfig = mConfig;
        IText header = null;
        TooltipText tooltipTextData = null;
        IText body = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read config
                if (tooltipconfig != null) {
                    // read config.tooltipText
                    tooltipTextData = tooltipconfig.getTooltipText();
                }

                // If config or tooltipText is null, header and body stay null and are still passed
                // to _text.
                if (tooltipTextData != null) {
                    // read config.tooltipText.header
                    header = tooltipTextData.getHeader();
                    // read config.tooltipText.body
                    body = tooltipTextData.getBody();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewTextBindingAdaptersKt._text(this.dialogTooltipBody, body);
            TextViewTextBindingAdaptersKt._text(this.dialogTooltipHeader, header);
        }
    }
}
