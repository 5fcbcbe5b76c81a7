/*
 * Base for the frame sources that drive a SpringSystem; the system stores itself in owner, and
 * subclasses override start and stop.
 */
package app.spring;

import com.pushpole.sdk.Constants;

import push.JobParams;

public abstract class AnimationDriver {
    public Object owner;

    public abstract int getType();

    public JobParams buildParams() {
        JobParams jobParams = new JobParams();
        // owner must be a String or null here, or the cast throws ClassCastException.
        jobParams.put(Constants.a(""), (String) this.owner);
        return jobParams;
    }

    public void start() {}

    public void stop() {}
}
