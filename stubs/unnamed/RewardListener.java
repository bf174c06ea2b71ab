// Stand-in for the ad SDK's reward listener type (no registry serves that SDK); no member of it is called.
package unnamed;

public interface RewardListener {
}
