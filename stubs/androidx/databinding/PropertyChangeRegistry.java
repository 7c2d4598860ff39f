// Stand-in for androidx.databinding.PropertyChangeRegistry of databinding-runtime (not served here), written from its callers.
package androidx.databinding;

import androidx.annotation.NonNull;

/**
 * Holds the property-change callbacks of one Observable and calls each of them when a property
 * changes. CallbackRegistry makes adding or removing a callback during a notification safe.
 */
public class PropertyChangeRegistry
        extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {

    private static final CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>
            NOTIFIER_CALLBACK =
            new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(Observable.OnPropertyChangedCallback callback, Observable sender,
                        int propertyId, Void unused) {
                    callback.onPropertyChanged(sender, propertyId);
                }
            };

    public PropertyChangeRegistry() {
        super(NOTIFIER_CALLBACK);
    }

    /**
     * Tells every callback that propertyId of observable changed; BR._all (0) means all of them.
     */
    public void notifyChange(@NonNull Observable observable, int propertyId) {
        notifyCallbacks(observable, propertyId, null);
    }
}
