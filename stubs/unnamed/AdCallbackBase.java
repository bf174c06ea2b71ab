// Stand-in for the ad SDK's ad callback (no registry serves that SDK): an ad came, or none did.
package unnamed;

public interface AdCallbackBase {

    void onAdLoaded();

    void onAdFailed(String message);
}
