package life.league.masonry.ux.engine.node.forms

import life.league.masonry.ux.engine.state.MasonryFormStatusMessage

/** 
 * A validation rule for a Masonry form field.
 * 
 * @property[type] The type of validation rule.
 * @property[value] The value associated with the validation rule.
 * @property[statusMessage] The status message the validation rule should display.
 */
public data class MasonryFormValidationRule(
  val type: String, 
  val value: Map<String, Any?> = emptyMap(),
  val statusMessage: MasonryFormStatusMessage
)
