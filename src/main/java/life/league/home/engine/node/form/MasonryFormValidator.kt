/*
 * Runs client-side validation for a whole form, or only for its fields under an ancestor node, and
 * returns whether it passed. Status messages in the same scope are cleared first. Each visible
 * field's rules are then checked in order through the engine's validation controller, and the
 * first failing rule's message is shown. Focus goes to the first field whose failing message is an
 * Error. Only Error messages make the result false.
 */
package life.league.home.engine.node.form

import life.league.masonry.ux.engine.MasonryEngine
import life.league.masonry.ux.engine.state.MasonryEngineStateController
import life.league.masonry.ux.engine.state.MasonryFormStatusMessage

object MasonryFormValidator {

    internal fun performClientSideValidation(
        stateController: MasonryEngineStateController,
        formId: String,
        ancestorNodeId: String? = null
    ): Boolean {
        // Clearing first keeps messages from an earlier run off fields that now pass; with an
        // ancestor, only fields under it are cleared, so other sections keep theirs.
        if (ancestorNodeId == null) {
            stateController.formsController()
                .clearStatusMessagesForForm(formId = formId)
        } else {
            stateController.formsController()
                .clearStatusMessagesWithFilter(formId) { it ->
                    stateController.nodeParentController().hasAncestorNodeId(it, ancestorNodeId)
                }
        }

        // True here means no errored field has been focused yet.
        var isFirstErroredFormFieldFound = true
        var isFormFieldErrored = false

        // Find visible form fields. If an ancestor is provided, then keep only the form fields
        // under the provided ancestor
        stateController
            .formsController()
            .getFormsStateMap(formId = formId)
            .filter { stateController.isNodeVisible(nodeId = it.value.nodeId) }
            // filter to include only visible form fields within the container node
            .let {
                ancestorNodeId?.let { ancestorNodeId ->
                    it.filter { (_, formFieldState) ->
                        stateController.nodeParentController()
                            .hasAncestorNodeId(formFieldState.nodeId, ancestorNodeId)
                    }
                } ?: it
            }
            .forEach {
            val formFieldKey = it.key
            val formFieldState = it.value

            // Iterate all validation rules and display first errored message
            for (validationRule in formFieldState.validationRules) {
                // A true result means the field's current value satisfies this rule, so the next
                // rule is checked.
                if (MasonryEngine.validationController()
                        .validate(validationRule.type, validationRule.value, formFieldState.value.value)
                ) {
                    continue
                }
                // This validation rule failed
                stateController.formsController()
                    .setStatusMessage(
                        formId = formId,
                        formFieldId = formFieldKey.formFieldId,
                        message = validationRule.statusMessage
                    )
                // A failing rule whose message is not an Error still shows that message, but it
                // neither takes focus nor fails validation.
                if (validationRule.statusMessage is MasonryFormStatusMessage.Error) {
                    if (isFirstErroredFormFieldFound) {
                        stateController.formsController()
                            .requestFormFieldFocus(
                                formId = formId,
                                formFieldId = formFieldKey.formFieldId
                            )
                        isFirstErroredFormFieldFound = false
                    }
                    isFormFieldErrored = true
                }
                // Skip validating next rules
                break
            }
        }
        // True when no field failed with an Error message, which includes a form with no visible
        // fields in scope.
        return !isFormFieldErrored
    }
}
