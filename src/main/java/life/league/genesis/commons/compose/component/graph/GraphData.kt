package life.league.genesis.commons.compose.component.graph

/**
 * Source of graph points. The array is never null.
 */
interface GraphData<T> {
    val dataPoints: Array<T>
}
