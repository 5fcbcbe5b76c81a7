/*
 * Drives the owning SpringSystem once per display frame through Choreographer. start posts a frame
 * callback that measures uptime elapsed since the previous frame, steps the springs by that amount
 * and reposts itself. stop clears the running flag and removes any pending callback, which ends
 * the chain.
 */
package app.spring;

import android.annotation.TargetApi;
import android.os.SystemClock;
import android.view.Choreographer;

@TargetApi(16)
public final class ChoreographerFrameClock extends AnimationDriver {
    public final Choreographer choreographer;
    public final Choreographer.FrameCallback frameCallback;
    public long lastFrameTime;
    public boolean running;

    public ChoreographerFrameClock(Choreographer choreographer) {
        this.choreographer = choreographer;
        this.frameCallback = new Choreographer.FrameCallback() {
            @Override
            public final void doFrame(long frameTimeNanos) {
                // owner must be a SpringSystem; if a callback still fires after stop cleared
                // running, it does nothing and does not repost.
                if (running && owner != null) {
                    long currentTimeMillis = SystemClock.uptimeMillis();
                    ((SpringSystem) owner).stepSprings(currentTimeMillis - lastFrameTime);
                    lastFrameTime = currentTimeMillis;
                    choreographer.postFrameCallback(frameCallback);
                }
            }
        };
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final void start() {
        if (running) {
            return;
        }
        running = true;
        lastFrameTime = SystemClock.uptimeMillis();
        // Removing before posting guarantees a single pending callback even if one was already
        // queued.
        choreographer.removeFrameCallback(frameCallback);
        choreographer.postFrameCallback(frameCallback);
    }

    @Override
    public final void stop() {
        running = false;
        choreographer.removeFrameCallback(frameCallback);
    }
}
