// Stand-in for the ad SDK's load settings (no registry serves that SDK): how many loaders to load ahead.
package unnamed;

public class AdConfigData {

    public final int prefetchCount;

    public AdConfigData(int prefetchCount) {
        this.prefetchCount = prefetchCount;
    }
}
