/*
 * Wraps a Source in a new FlowImpl so it can be consumed as a Flow.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FlowConvertersKt {
    @NotNull
    public static final <T> Flow<T> asFlow(@NotNull Source<T> source) {
        return new FlowImpl<>(source);
    }
}
