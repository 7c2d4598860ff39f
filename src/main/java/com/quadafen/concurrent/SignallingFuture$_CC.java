/*
 * Gives the interface's default notify method a static form that calls notify on the passed future
 * with the same consumer and returns its Signal.
 */
package com.quadafen.concurrent;

import com.android.tools.r8.annotations.SynthesizedClass;
import com.quadafen.functional.Consumer;

@SynthesizedClass(kind = "$-CC")
public final class SignallingFuture$_CC<T> {
    public static Signal $default$notify(SignallingFuture _this, Consumer consumer) {
        return _this.notify(consumer);
    }
}
