/*
 * Holds a single static InstanceHolder reference, annotated as guarded by the SdkFlagFactory class
 * lock.
 */
package intentservice;

import javax.annotation.concurrent.GuardedBy;

public final class InstanceHolder {
    /**
     * The singleton instance.
     */
    @GuardedBy("SdkFlagFactory.class")
    public static InstanceHolder instance;
}
