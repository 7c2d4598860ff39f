// Stand-in for androidx.databinding.ViewStubProxy of databinding-runtime (not served here), written from its callers.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stands for a ViewStub in a binding. When the stub inflates, the inflated layout is bound (when it
 * is a data-bound layout) and the containing binding rebinds at once, so the new child binding gets
 * its variables.
 */
public class ViewStubProxy {

    private ViewStub mViewStub;

    private ViewDataBinding mViewDataBinding;

    private ViewDataBinding mContainingBinding;

    private final ViewStub.OnInflateListener mProxyListener = new ViewStub.OnInflateListener() {
        @Override
        public void onInflate(ViewStub stub, View inflated) {
            mViewDataBinding = DataBindingUtil.bind(mContainingBinding.mBindingComponent, inflated,
                    stub.getLayoutResource());
            mViewStub = null;
            mContainingBinding.invalidateAll();
            mContainingBinding.forceExecuteBindings();
        }
    };

    public ViewStubProxy(@NonNull ViewStub viewStub) {
        mViewStub = viewStub;
        mViewStub.setOnInflateListener(mProxyListener);
    }

    public void setContainingBinding(@NonNull ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    /**
     * The ViewStub, or null once it has inflated and left the view tree.
     */
    @Nullable
    public ViewStub getViewStub() {
        return mViewStub;
    }

    /**
     * The binding of the inflated layout, or null before inflation or when the layout is not
     * data-bound.
     */
    @Nullable
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }
}
