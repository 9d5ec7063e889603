package life.league.masonry.ux.engine.node.state

/** 
 * Casts a MasonryEngineNodeState as a subtype of MasonryEngineNodeState.
 */
public inline fun <reified C : MasonryEngineNodeState> MasonryEngineNodeState.into(): C {
  // C is reified, so a wrong subtype throws ClassCastException here.
  return this as C
}
