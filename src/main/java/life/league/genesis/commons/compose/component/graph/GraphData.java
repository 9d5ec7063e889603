package life.league.genesis.commons.compose.component.graph;

import org.jetbrains.annotations.NotNull;

/**
 * Source of graph points. Per its annotation, the array is never null.
 */
public interface GraphData<T> {
    @NotNull
    T[] getDataPoints();
}
