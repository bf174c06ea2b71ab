// Stand-in for the ad SDK's load-queue entry (no registry serves that SDK): a loader, its position, started or not.
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class QueueEntry {

    public AdLoader loader;
    public int position;
    public final AtomicBoolean started = new AtomicBoolean(false);
}
