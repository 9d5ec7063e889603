/*
 * Holds an immutable snapshot of one form field: node, value, type strings, and a focus flag,
 * status message and rules that default to false, null and empty.
 */
package life.league.masonry.ux.engine.state

import life.league.masonry.ux.engine.node.forms.MasonryFormFieldValue
import life.league.masonry.ux.engine.node.forms.MasonryFormValidationRule

public data class MasonryFormFieldState(
    val nodeId: String,
    val value: MasonryFormFieldValue,
    val formFieldType: String,
    val nodeType: String,
    val focusRequested: Boolean = false,
    val statusMessage: MasonryFormStatusMessage? = null,
    val validationRules: List<MasonryFormValidationRule> = emptyList(),
)
