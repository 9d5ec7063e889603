package life.league.home.engine.node.form

import life.league.home.v2data.model.action.submitform.MasonrySubmitFormResponse
import life.league.home.v2data.model.action.submitform.toMasonryStatusMessage
import life.league.masonry.ux.engine.state.MasonryEngineStateController
import life.league.masonry.ux.engine.state.MasonryFormStatusMessage

/**
 * Processes form submission responses. If the response carries a form-level status message, it is
 * set and focused, and no form field receives focus. Field-level statuses are always applied;
 * without a form-level status message, focus moves to the first errored field.
 */
object MasonryFormSubmissionHandler {
    fun processSubmissionResponse(
        submitFormResponse: MasonrySubmitFormResponse,
        stateController: MasonryEngineStateController,
        formId: String,
        onFormSubmissionSuccess: () -> Unit = {}
    ) {
        // Only the first errored field in response order gets focus; later errored fields still
        // get their messages.
        var isFirstErrorMessage = true
        val formStatusMessage = submitFormResponse.data.toMasonryStatusMessage()

        if (formStatusMessage != null) {
            // We have a form level status message from server, ignore field level focus
            MasonryFormMutator.setAndFocusOnStatusMessage(
                controller = stateController,
                formNodeId = formId,
                statusMessage = formStatusMessage
            )
        }

        // Fields without an id are skipped, so they get no message and no focus.
        submitFormResponse.data.formFields.forEach { formField ->
            // Apply status message on form field
            formField.formFieldId?.let { formFieldId ->
                val statusMessage = formField.toMasonryStatusMessage()
                stateController.formsController()
                    .setStatusMessage(
                        formId = formId,
                        formFieldId = formFieldId,
                        message = statusMessage
                    )
                /**
                 * If the form has a general status message, there is no field level focus change
                 *
                 * Set the focus on first form field that has an error
                 */
                if (formStatusMessage == null) {
                    if (statusMessage is MasonryFormStatusMessage.Error && isFirstErrorMessage) {
                        stateController.formsController()
                            .requestFormFieldFocus(
                                formId = formId,
                                formFieldId = formFieldId
                            )
                        isFirstErrorMessage = false
                    }
                }
            }
        }

        // This is an exact, case-sensitive match. The callback runs after all field statuses are
        // applied, and any other status type skips it.
        if (submitFormResponse.data.formStatusType == "success") {
            onFormSubmissionSuccess()
        }
    }
}
