package life.league.masonry.ux.engine.node.forms

/** 
 * Casts a MasonryFormFieldValue as a subtype of MasonryFormFieldValue.
 */
public inline fun <reified C : MasonryFormFieldValue> MasonryFormFieldValue.into(): C {
  // C is reified, so a wrong subtype throws ClassCastException here.
  return this as C
}
