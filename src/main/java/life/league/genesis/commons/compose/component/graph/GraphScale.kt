package life.league.genesis.commons.compose.component.graph

/**
 * The value range a graph's vertical axis spans: a value equal to [from] sits on the bottom edge,
 * one equal to [to] on the top edge.
 */
class GraphScale(val from: Int, val to: Int)
