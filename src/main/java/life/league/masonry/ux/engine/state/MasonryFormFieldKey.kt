/*
 * Identifies a form field by form ID and field ID; equal when both match.
 */
package life.league.masonry.ux.engine.state

data class MasonryFormFieldKey(
    val formId: String,
    val formFieldId: String,
)
