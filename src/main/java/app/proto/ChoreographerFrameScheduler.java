/*
 * Schedules frame work on the Choreographer and hands each holder's doFrame the frame time. The
 * field initializer calls Choreographer.getInstance, so the thread that constructs the scheduler
 * must have a Looper.
 */
package app.proto;

import android.annotation.TargetApi;
import android.view.Choreographer;

@TargetApi(16)
public final class ChoreographerFrameScheduler extends FrameScheduler {
    public final Choreographer choreographer = Choreographer.getInstance();

    public ChoreographerFrameScheduler() {
    }

    @Override
    public final void schedule(FrameCallbackHolder holder) {
        Choreographer choreographer = this.choreographer;
        // The frame callback is created lazily and reused for later frames.
        if (holder.frameCallback == null) {
            holder.frameCallback = frameTimeNanos -> holder.doFrame(frameTimeNanos);
        }
        // A posted frame callback fires only once, so a holder that needs more frames must call
        // schedule again.
        choreographer.postFrameCallback(holder.frameCallback);
    }
}
