package unnamed;

// What a ResultCallback receives.
public interface ResultData {
}
