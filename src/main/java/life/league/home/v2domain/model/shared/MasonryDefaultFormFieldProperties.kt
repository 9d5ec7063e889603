/*
 * Holds one form field's identity and display settings as a MasonryFormFieldProperties
 * implementation. Only the form id, field id, field type and label must be given. Every other
 * property has a default: no name, hint or tooltip icon and content, label shown, optional flag
 * hidden.
 */
package life.league.home.v2domain.model.shared

import life.league.masonry.ux.engine.node.forms.MasonryFormFieldInputStatus
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties
import life.league.masonry.ux.engine.node.forms.MasonryFormValidationRule

/**
 * Defaults to no validation rules and a NEUTRAL input status, so a field built without them starts
 * unvalidated and unflagged.
 */
data class MasonryDefaultFormFieldProperties(
    override val formId: String,
    override val formFieldId: String,
    override val formFieldType: String,
    override val label: String,
    override val name: String? = null,
    override val hideLabel: Boolean = false,
    override val hint: String? = null,
    override val showOptionalFlag: Boolean = false,
    override val tooltipLabel: String = "",
    override val tooltipIcon: String? = null,
    override val tooltipContent: String? = null,
    override val validationRules: List<MasonryFormValidationRule> = emptyList(),
    override val inputStatus: MasonryFormFieldInputStatus = MasonryFormFieldInputStatus.NEUTRAL
) : MasonryFormFieldProperties
