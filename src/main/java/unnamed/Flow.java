package unnamed;

// A flow of values, as FlowConvertersKt.asFlow answers it.
public interface Flow<T> {
}
