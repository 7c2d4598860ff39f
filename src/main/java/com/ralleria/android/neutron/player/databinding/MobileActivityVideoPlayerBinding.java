/*
 * Declares the typed binding for the mobile video player screen layout. It exposes the player
 * container, the touch panel and three ViewStubProxy wrappers for parts inflated later
 * (recommendations, up-next and the upsell end card), and holds five bindable variables: the
 * player view model, a single-event toast signal, the toast view model, an int toast binding id
 * and the upsell end card view model. All static inflate and bind overloads resolve the
 * mobile_activity_video_player layout, filling a missing component with
 * DataBindingUtil.getDefaultComponent(); each variable is written only through its abstract setter
 * in a subclass.
 */
package com.ralleria.android.neutron.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.sybenia.shared.livedata.SingleLiveEvent;
import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal;
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel;
import com.ralleria.android.neutron.modulesapi.player.upsell.PlayerUpsellViewModel;
import com.ralleria.android.neutron.player.MobilePlayerViewModel;
import com.ralleria.android.neutron.player.R;

public abstract class MobileActivityVideoPlayerBinding extends ViewDataBinding {

    /**
     * The stubbed views exist only after each stub is inflated, so code must check or inflate a
     * stub before using its contents.
     */
    public final ViewStubProxy recommendationsRootStub;
    public final ViewStubProxy upNextStub;
    public final ConstraintLayout videoPlayerContainer;
    public final View videoPlayerTouchPanel;
    public final ViewStubProxy videoUpsellEndcardFrame;
    @Bindable
    protected MobilePlayerViewModel mMobilePlayerViewModel;
    /**
     * Null until its setter is called; the getters below return each stored value unchanged.
     */
    @Bindable
    protected SingleLiveEvent<ToastDisplaySignal> mToastDisplaySignal;
    /**
     * A primitive, so it reads 0 rather than null until setToastViewModelBindingId is called.
     */
    @Bindable
    protected int mToastViewModelBindingId;
    @Bindable
    protected SuccessfulAuthMessageViewModel mToastViewModel;
    @Bindable
    protected PlayerUpsellViewModel mUpsellEndcardViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the view arguments are kept in final
     * fields and never reassigned.
     */
    protected MobileActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy recommendationsRootStub, ViewStubProxy upNextStub, ConstraintLayout videoPlayerContainer, View videoPlayerTouchPanel, ViewStubProxy videoUpsellEndcardFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendationsRootStub = recommendationsRootStub;
        this.upNextStub = upNextStub;
        this.videoPlayerContainer = videoPlayerContainer;
        this.videoPlayerTouchPanel = videoPlayerTouchPanel;
        this.videoUpsellEndcardFrame = videoUpsellEndcardFrame;
    }

    @Nullable
    @SuppressWarnings("unused")
    public MobilePlayerViewModel getMobilePlayerViewModel() {
        return mMobilePlayerViewModel;
    }

    @Nullable
    @SuppressWarnings("unused")
    public SingleLiveEvent<ToastDisplaySignal> getToastDisplaySignal() {
        return mToastDisplaySignal;
    }

    @SuppressWarnings("unused")
    public int getToastViewModelBindingId() {
        return mToastViewModelBindingId;
    }

    @Nullable
    @SuppressWarnings("unused")
    public SuccessfulAuthMessageViewModel getToastViewModel() {
        return mToastViewModel;
    }

    @Nullable
    @SuppressWarnings("unused")
    public PlayerUpsellViewModel getUpsellEndcardViewModel() {
        return mUpsellEndcardViewModel;
    }

    @NonNull
    public static MobileActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MobileActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root and attachToRoot are forwarded to the layout inflation, and the resulting binding
        // is cast to this type.
        return (MobileActivityVideoPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mobile_activity_video_player, root, attachToRoot, component);
    }

    @NonNull
    public static MobileActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MobileActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller must place the returned root view itself.
        return (MobileActivityVideoPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mobile_activity_video_player, null, false, component);
    }

    @NonNull
    public static MobileActivityVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MobileActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view that already holds this layout rather than inflating a new one.
        return (MobileActivityVideoPlayerBinding) bind(component, view, R.layout.mobile_activity_video_player);
    }

    /**
     * Subclasses decide how each setter stores its value and whether it triggers a rebind; this
     * class only declares them.
     */
    public abstract void setMobilePlayerViewModel(@Nullable MobilePlayerViewModel mobilePlayerViewModel);

    public abstract void setToastDisplaySignal(@Nullable SingleLiveEvent<ToastDisplaySignal> toastDisplaySignal);

    public abstract void setToastViewModelBindingId(int toastViewModelBindingId);

    public abstract void setToastViewModel(@Nullable SuccessfulAuthMessageViewModel toastViewModel);

    public abstract void setUpsellEndcardViewModel(@Nullable PlayerUpsellViewModel upsellEndcardViewModel);

}
