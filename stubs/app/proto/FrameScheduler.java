// Stand-in for the frame scheduler base: posts a holder's frame callback for the next frame.
package app.proto;

public abstract class FrameScheduler {
    public abstract void schedule(FrameCallbackHolder holder);
}
