package unnamed;

// The policy SdkConfig carries (getPolicy).
public interface Strategy {
}
