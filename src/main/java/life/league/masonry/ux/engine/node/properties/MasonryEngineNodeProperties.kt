package life.league.masonry.ux.engine.node.properties

/** 
 * Casts a MasonryEngineNodeProperties as a subtype of MasonryEngineNodeProperties.
 */
public inline fun <reified C : MasonryEngineNodeProperties> MasonryEngineNodeProperties.into(): C {
  // C is reified, so a wrong subtype throws ClassCastException here.
  return this as C
}
