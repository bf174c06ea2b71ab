// Stand-in for the ad SDK's concrete load-chain node (no registry serves that SDK): an AdScheduler at a level.
package unnamed;

public class ChainNode extends AdScheduler {

    private final int level;

    public ChainNode(AdConfig config, int level) {
        super(config);
        this.level = level;
    }

    @Override
    public String getLevelInfo() {
        return String.valueOf(level);
    }
}
