package unnamed;

// A source of values that FlowConvertersKt.asFlow turns into a flow.
public interface Source<T> {
}
