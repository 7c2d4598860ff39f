package com.ralleria.android.neutron.account.premium.generated.callback;

/** A binding's in-text link callback: hands the tapped link to its listener with the callback's source id. */
public final class OnLinkClickListener implements com.sybenia.android.neutron.ds20.ui.textlink.OnLinkClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnLinkClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onLinkClicked(String link) {
        mListener._internalCallbackOnLinkClicked(mSourceId, link);
    }

    public interface Listener {
        void _internalCallbackOnLinkClicked(int sourceId, String link);
    }
}
