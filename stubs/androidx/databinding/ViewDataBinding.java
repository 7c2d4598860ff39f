// Stand-in for androidx.databinding.ViewDataBinding of databinding-runtime (not served here), written from its callers.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base class of the generated bindings. A binding holds the views of one inflated layout, watches
 * the Observables and LiveData that its expressions read (each in a numbered local field), and
 * rebinds on the main thread after a change: requestRebind posts one pass, which waits while the
 * lifecycle owner is below STARTED or the root is detached from its window.
 *
 * <p>Tags written into the layouts lead mapBindings to the views: "layout/name_N" on a root view and
 * "binding_N" on a bound view give index N; views without an expression are found by id through
 * the binding's sViewsWithIds, and included layouts through its IncludedLayouts.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final String LAYOUT_TAG_PREFIX = "layout";

    private static final Handler UI_THREAD_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * The binding of each root view. The values are weak: a binding stays alive through the
     * listener that it adds to its root, so neither side keeps the other beyond the root's life.
     */
    private static final Map<View, WeakReference<ViewDataBinding>> BINDINGS_BY_ROOT =
            Collections.synchronizedMap(new WeakHashMap<View, WeakReference<ViewDataBinding>>());

    final DataBindingComponent mBindingComponent;

    private final View mRoot;

    private final FieldListener<?>[] mLocalFieldObservers;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!isLifecycleOwnerStarted()) {
                // The pass runs on ON_START (OnStartListener).
                return;
            }
            if (!mRoot.isAttachedToWindow()) {
                // The pass runs when the root is attached again (RootAttachListener).
                mWaitingForAttach = true;
                return;
            }
            executePendingBindings();
        }
    };

    private boolean mPendingRebind;

    private boolean mWaitingForAttach;

    private boolean mIsExecutingPendingBindings;

    private boolean mInLiveDataRegisterObserver;

    private ViewDataBinding mContainingBinding;

    private LifecycleOwner mLifecycleOwner;

    private OnStartListener mOnStartListener;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = checkAndCastToBindingComponent(bindingComponent);
        mRoot = root;
        mLocalFieldObservers = new FieldListener<?>[localFieldCount];
        mRoot.addOnAttachStateChangeListener(new RootAttachListener(this));
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException(
                    "The provided bindingComponent parameter must be an instance of DataBindingComponent");
        }
        return (DataBindingComponent) bindingComponent;
    }

    /**
     * Sets the variable with this BR id; false when the layout has no such variable.
     */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /**
     * Marks every expression dirty and asks for a rebind.
     */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /**
     * Called when the watched object in local field localFieldId reports a change of property
     * fieldId; true when the binding became dirty.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * Applies the dirty expressions to the views.
     */
    protected abstract void executeBindings();

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * The owner whose lifecycle the LiveData of this binding are observed with. Rebinds wait while
     * it is below STARTED and run when it starts.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (FieldListener<?> listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /**
     * Runs the pending bindings now, on the calling (main) thread. A binding included in another
     * runs as part of its container.
     */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            // A change made while binding: bind once more afterwards.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * Runs the pending bindings of an included binding as part of its container's pass.
     */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Runs executeBindings whether or not anything is dirty; a view stub that has just inflated its
     * layout uses it to bind the new child binding at once.
     */
    void forceExecuteBindings() {
        executeBindings();
    }

    /**
     * Schedules one binding pass on the main thread. An included binding asks its container; while
     * the lifecycle owner is below STARTED nothing is scheduled, and the pass runs on ON_START.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (!isLifecycleOwnerStarted()) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        UI_THREAD_HANDLER.post(mRebindRunnable);
    }

    private boolean isLifecycleOwnerStarted() {
        LifecycleOwner owner = mLifecycleOwner;
        return owner == null
                || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /**
     * Makes included a part of this binding: its rebind requests and pending-binding runs go
     * through this one.
     */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Watches observable in local field localFieldId, replacing what that field watched; null only
     * stops watching. True when the watched object changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        FieldListener<?> listener = mLocalFieldObservers[localFieldId];
        if (listener != null && listener.getTarget() == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        PropertyListener propertyListener = new PropertyListener(this, localFieldId);
        mLocalFieldObservers[localFieldId] = propertyListener;
        propertyListener.setTarget(observable);
        return true;
    }

    /**
     * Observes liveData in local field localFieldId with this binding's lifecycle owner, replacing
     * what that field observed; null only stops observing. Without a lifecycle owner the LiveData is
     * recorded and observed once an owner is set. True when the observed LiveData changed.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        mInLiveDataRegisterObserver = true;
        try {
            if (liveData == null) {
                return unregisterFrom(localFieldId);
            }
            FieldListener<?> listener = mLocalFieldObservers[localFieldId];
            if (listener != null && listener.getTarget() == liveData) {
                return false;
            }
            unregisterFrom(localFieldId);
            LiveDataListener liveDataListener = new LiveDataListener(this, localFieldId);
            mLocalFieldObservers[localFieldId] = liveDataListener;
            liveDataListener.setLifecycleOwner(mLifecycleOwner);
            liveDataListener.setTarget(liveData);
            return true;
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    private boolean unregisterFrom(int localFieldId) {
        FieldListener<?> listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            return false;
        }
        mLocalFieldObservers[localFieldId] = null;
        return listener.unregister();
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            // LiveData.observe delivers the current value at once; executeBindings reads it anyway.
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Records this binding as the binding of root, for DataBindingUtil.bind and mapBindings.
     */
    protected void setRootTag(View root) {
        BINDINGS_BY_ROOT.put(root, new WeakReference<>(this));
    }

    /**
     * Records this binding as the binding of each of the layout's root views.
     */
    protected void setRootTag(View[] roots) {
        for (View root : roots) {
            setRootTag(root);
        }
    }

    /**
     * The binding whose root view is view, or null.
     */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        WeakReference<ViewDataBinding> reference = BINDINGS_BY_ROOT.get(view);
        return reference == null ? null : reference.get();
    }

    /**
     * Binds view, inflated from layoutId, through the app's mappers.
     */
    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    /**
     * Inflates layoutId and binds the views that it made.
     */
    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    /**
     * The value of boxed, or false for null.
     */
    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    /**
     * The value of boxed, or 0 for null.
     */
    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /**
     * Finds the views of a single-root layout: slot N of the result holds the view tagged
     * "binding_N" or "layout/name_N", the view whose id maps to N in viewsWithIds, or, for an
     * included layout, its binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /**
     * Finds the views of a layout with several root views (a merge layout), as for a single root.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            // Already bound: its views belong to that binding.
            return;
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        // The slot whose includes may sit among this view's children, or -1.
        int indexInIncludes = -1;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = Integer.parseInt(tag.substring(underscore + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
                && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound && viewsWithIds != null) {
            int id = view.getId();
            if (id > 0) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int count = viewGroup.getChildCount();
        int minInclude = 0;
        for (int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            boolean isInclude = false;
            if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.startsWith(LAYOUT_TAG_PREFIX) && childTag.endsWith("_0")
                        && childTag.indexOf('/') > 0) {
                    int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
                    if (includeIndex >= 0) {
                        isInclude = true;
                        minInclude = includeIndex + 1;
                        int index = includes.indexes[indexInIncludes][includeIndex];
                        int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                        int last = findLastIncludedRoot(viewGroup, i);
                        if (last == i) {
                            bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                        } else {
                            View[] included = new View[last - i + 1];
                            for (int j = 0; j < included.length; j++) {
                                included[j] = viewGroup.getChildAt(i + j);
                            }
                            bindings[index] = DataBindingUtil.bind(bindingComponent, included, layoutId);
                            i = last;
                        }
                    }
                }
            }
            if (!isInclude) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /**
     * The position, from minInclude on, of the include whose layout name is in tag
     * ("layout/name_0") among the includes of slot indexInIncludes, or -1.
     */
    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts includes,
            int indexInIncludes) {
        String[] layouts = includes.layouts[indexInIncludes];
        if (layouts == null) {
            return -1;
        }
        String layoutName = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        for (int i = minInclude; i < layouts.length; i++) {
            if (layouts[i].equals(layoutName)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The last child of viewGroup that belongs to the include whose first root is at first: a merge
     * layout's roots follow each other with tags "layout/name_1", "layout/name_2" and so on; a
     * second "layout/name_0" starts another include of the same layout.
     */
    private static int findLastIncludedRoot(ViewGroup viewGroup, int first) {
        String firstTag = (String) viewGroup.getChildAt(first).getTag();
        String tagBase = firstTag.substring(0, firstTag.length() - 1);
        int last = first;
        for (int i = first + 1; i < viewGroup.getChildCount(); i++) {
            Object tagObject = viewGroup.getChildAt(i).getTag();
            if (!(tagObject instanceof String)) {
                continue;
            }
            String tag = (String) tagObject;
            if (!tag.startsWith(tagBase)) {
                continue;
            }
            if (tag.equals(firstTag)) {
                return last;
            }
            if (isNumeric(tag, tagBase.length())) {
                last = i;
            }
        }
        return last;
    }

    private static boolean isNumeric(String tag, int start) {
        int length = tag.length();
        if (start >= length) {
            return false;
        }
        for (int i = start; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The layouts included in a binding's layout: for the view in slot N, the names of the layouts
     * included among its children, in order, with the slot and layout id of each.
     */
    protected static class IncludedLayouts {

        final String[][] layouts;

        final int[][] indexes;

        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * One watched object of a binding. It holds the binding weakly, so that a long-lived view model
     * does not keep the views alive; once the binding is gone the listener removes itself.
     */
    private abstract static class FieldListener<T> {

        private final WeakReference<ViewDataBinding> mBinding;

        final int mLocalFieldId;

        private T mTarget;

        FieldListener(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        T getTarget() {
            return mTarget;
        }

        void setTarget(T target) {
            mTarget = target;
            addListener(target);
        }

        boolean unregister() {
            T target = mTarget;
            mTarget = null;
            if (target == null) {
                return false;
            }
            removeListener(target);
            return true;
        }

        /**
         * Reports a change of the target to the binding, or unregisters when the binding is gone.
         */
        void notifyBinding(Object sender, int fieldId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                unregister();
                return;
            }
            if (sender == mTarget) {
                binding.handleFieldChange(mLocalFieldId, sender, fieldId);
            }
        }

        void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        }

        abstract void addListener(T target);

        abstract void removeListener(T target);
    }

    private static final class PropertyListener extends FieldListener<Observable> {

        private final Observable.OnPropertyChangedCallback mCallback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        notifyBinding(sender, propertyId);
                    }
                };

        PropertyListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        void addListener(Observable target) {
            target.addOnPropertyChangedCallback(mCallback);
        }

        @Override
        void removeListener(Observable target) {
            target.removeOnPropertyChangedCallback(mCallback);
        }
    }

    /**
     * Observes a LiveData with the binding's lifecycle owner; every new value is a change of all
     * properties (BR._all).
     */
    private static final class LiveDataListener extends FieldListener<LiveData<?>>
            implements Observer<Object> {

        private WeakReference<LifecycleOwner> mLifecycleOwner;

        LiveDataListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Nullable
        private LifecycleOwner getLifecycleOwner() {
            return mLifecycleOwner == null ? null : mLifecycleOwner.get();
        }

        @Override
        void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            LiveData<?> target = getTarget();
            if (target != null) {
                if (getLifecycleOwner() != null) {
                    target.removeObserver(this);
                }
                if (lifecycleOwner != null) {
                    target.observe(lifecycleOwner, this);
                }
            }
            mLifecycleOwner = lifecycleOwner == null ? null : new WeakReference<>(lifecycleOwner);
        }

        @Override
        void addListener(LiveData<?> target) {
            LifecycleOwner owner = getLifecycleOwner();
            if (owner != null) {
                target.observe(owner, this);
            }
        }

        @Override
        void removeListener(LiveData<?> target) {
            target.removeObserver(this);
        }

        @Override
        public void onChanged(Object value) {
            notifyBinding(getTarget(), 0);
        }
    }

    /**
     * Runs the pending bindings when the lifecycle owner reaches STARTED.
     */
    private static final class OnStartListener implements LifecycleEventObserver {

        private final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event != Lifecycle.Event.ON_START) {
                return;
            }
            ViewDataBinding binding = mBinding.get();
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }

    /**
     * Runs a pass that waited for the root to be attached. Added to the root for the binding's whole
     * life, it is also what keeps the binding alive as long as its root.
     */
    private static final class RootAttachListener implements View.OnAttachStateChangeListener {

        private final ViewDataBinding mBinding;

        RootAttachListener(ViewDataBinding binding) {
            mBinding = binding;
        }

        @Override
        public void onViewAttachedToWindow(@NonNull View view) {
            if (mBinding.mWaitingForAttach) {
                mBinding.mWaitingForAttach = false;
                mBinding.mRebindRunnable.run();
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull View view) {
        }
    }
}
