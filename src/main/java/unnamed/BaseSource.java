package unnamed;

// The source type ExtendedSource extends.
public interface BaseSource {
}
