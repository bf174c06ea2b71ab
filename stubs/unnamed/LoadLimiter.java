// Stand-in for the ad SDK's load limiter (no registry serves that SDK): counts the loads under way.
package unnamed;

public class LoadLimiter {

    public int inUse;

    public synchronized void acquire(String token) {
        inUse++;
    }

    public synchronized void release() {
        if (inUse > 0) {
            inUse--;
        }
    }
}
