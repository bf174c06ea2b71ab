package unnamed;

// The flow over a source (FlowConvertersKt.asFlow).
public final class FlowImpl<T> implements Flow<T> {

    public final Source<T> source;

    public FlowImpl(Source<T> source) {
        this.source = source;
    }
}
