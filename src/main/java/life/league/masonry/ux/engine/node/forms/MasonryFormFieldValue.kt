package life.league.masonry.ux.engine.node.forms

/**
 * Lets a field receive and return the value representation added to the Form entry.
 */
interface MasonryFormFieldValue {

    /**
     * The value sent to the form, in the format the field implementation requires.
     */
    val value: Any?

    /**
     * Whether the value is empty, according to the field's value representation.
     */
    fun isEmpty(): Boolean
}

/** 
 * Casts a MasonryFormFieldValue as a subtype of MasonryFormFieldValue.
 */
public inline fun <reified C : MasonryFormFieldValue> MasonryFormFieldValue.into(): C {
  // C is reified, so a wrong subtype throws ClassCastException here.
  return this as C
}
