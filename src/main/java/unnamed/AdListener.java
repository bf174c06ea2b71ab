package unnamed;

// The listener SdkConfig carries for the ad SDK.
public interface AdListener {
}
