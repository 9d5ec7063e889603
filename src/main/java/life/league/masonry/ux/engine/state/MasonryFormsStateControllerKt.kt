/*
 * Casts a field state's value to the reified subtype T, or returns null on mismatch.
 */
@file:JvmName("MasonryFormsStateControllerKt")

package life.league.masonry.ux.engine.state

import life.league.masonry.ux.engine.node.forms.MasonryFormFieldValue

inline fun <reified T : MasonryFormFieldValue> MasonryFormFieldState.intoFormFieldValue(): T? {
    return this.value as? T
}
