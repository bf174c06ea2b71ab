// Stand-in for the ad SDK's event that a load-chain node hands its observers (no registry serves that SDK).
package unnamed;

public class AdEvent {

    public final String type;
    public Object source;
    public double value;

    public AdEvent(String type) {
        this.type = type;
    }
}
