package unnamed;

// What a ClassResolver answers for a class.
public interface ClassBinding {
}
