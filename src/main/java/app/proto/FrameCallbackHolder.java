/*
 * A base class for frame work, whose frameCallback field caches the callback that a scheduler
 * creates.
 */
package app.proto;

import android.view.Choreographer;

public abstract class FrameCallbackHolder {
    public Choreographer.FrameCallback frameCallback;

    public abstract void doFrame(long frameTimeNanos);
}
