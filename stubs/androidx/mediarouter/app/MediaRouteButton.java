// Stand-in for androidx.mediarouter's MediaRouteButton (mediarouter is not served): the cast button. Its click lists
// the cast devices that the cast stand-in's context finds (CastContext.getDevices) and starts a cast session on the one
// chosen, as the route chooser dialog does. The button shows the word "Cast" in place of the cast icon.
package androidx.mediarouter.app;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;

import java.util.List;

public class MediaRouteButton extends Button {

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Cast");
    }

    /** A disabled button is dimmed. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.4f);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        return showDialog();
    }

    /** Opens the device chooser; false when the button is disabled or no device is found. */
    public boolean showDialog() {
        List<CastDevice> devices = CastContext.getSharedInstance(getContext()).getDevices();
        if (!isEnabled() || devices.isEmpty()) return false;
        CharSequence[] names = new CharSequence[devices.size()];
        for (int i = 0; i < names.length; i++) names[i] = devices.get(i).getFriendlyName();
        new AlertDialog.Builder(getContext())
                .setTitle("Cast to")
                .setItems(names, (dialog, which) ->
                        CastContext.getSharedInstance(getContext()).getSessionManager().startSession(devices.get(which)))
                .show();
        return true;
    }
}
