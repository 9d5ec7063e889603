package life.league.home.engine.node.form

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import life.league.core.util.StringProvider
import life.league.home.HomeResources
import life.league.home.logger.MasonryLogger
import life.league.home.v2data.model.action.submitform.MasonrySubmitFormResponse
import life.league.home.v2domain.usecase.MasonrySubmitFormPartialUseCase
import life.league.home.v2domain.usecase.MasonrySubmitFormUsecase
import life.league.masonry.ux.engine.action.controller.MasonryEngineActionController
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.action.defaults.MasonryReloadAction
import life.league.masonry.ux.engine.action.defaults.MasonryShowModalWithPropertiesAction
import life.league.masonry.ux.engine.state.MasonryEngineStateController
import life.league.masonry.ux.engine.state.primitives.MasonryLoading
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal class MasonryFormSubmissionService(
    private val masonrySubmitFormUsecase: MasonrySubmitFormUsecase,
    private val masonrySubmitFormPartialUsecase: MasonrySubmitFormPartialUseCase,
    stringProvider: StringProvider,
) {
    /**
     * The strings are resolved once, when the service is built, and this payload is reused for
     * every failure modal the service shows.
     */
    private val formSubmitFailureModalPayload =  MasonryShowModalWithPropertiesAction.Payload(
        stringProvider.getString(HomeResources.string.masonry_submit_form_action_generic_error_heading),
        stringProvider.getString(HomeResources.string.masonry_submit_form_action_generic_error_body),
        stringProvider.getString(HomeResources.string.masonry_submit_form_action_generic_error_cta_label)
    )

    /**
     * Main action handler for submissionUpdate form submissions.
     * Orchestrates operations of validation, submission, and result processing.
     */
    suspend fun submitForm(
        formId: String,
        nodeId: String,
        loadingNodeId: String,
        deeplink: String?,
        stateController: MasonryEngineStateController,
        actionController: MasonryEngineActionController
    ) {
        // Previous status messages are cleared before validation, so validation runs on a form
        // with no leftover messages.
        prepareFormForSubmission(stateController, formId)
        setNodeLoading(stateController, loadingNodeId)
        
        // If validation fails, no request is sent, and the loading state set just above must be
        // cleared here or the node stays loading.
        if (!validateForm(stateController, formId)) {
            clearNodeLoading(stateController, loadingNodeId)
            return
        }

        val result = submitFormData(formId, nodeId, stateController)
        // The deeplink step is passed as a continuation; processSubmissionResponse decides whether
        // it runs.
        handleFormSubmissionResult(result, formId, loadingNodeId, stateController, actionController) { response ->
            MasonryFormSubmissionHandler.processSubmissionResponse(response, stateController, formId) {
                executeDeeplinkAction(deeplink, formId, actionController)
            }
        }
    }

    /**
     * Action handler for form submission with automatic screen reloading.
     * Handles form submission and reloads specified nodes on success.
     */
    suspend fun submitFormAndReload(
        formId: String,
        nodeId: String,
        relatedNodeIds: List<String>,
        stateController: MasonryEngineStateController,
        actionController: MasonryEngineActionController
    ){
        // Unlike submitForm, this path skips client-side validation and never sets a loading node,
        // which is why null is passed as loadingNodeId below.
        prepareFormForSubmission(stateController, formId)
        val result = submitFormData(formId, nodeId, stateController)
        handleFormSubmissionResult(result, formId, null, stateController, actionController) { response ->
            MasonryFormSubmissionHandler.processSubmissionResponse(response, stateController, formId) {
                executeReloadAction(relatedNodeIds, formId, actionController)
            }
        }
    }

    /**
     * Submits a partial form step to the Masonry API for multi-step flow processing.
     * Validates only the current step's fields and optionally updates the UI based on the response.
     */
    suspend fun submitFlowStep(
        formId: String,
        nodeId: String,
        isBlocking: Boolean,
        loadingNodeId: String,
        currentStepNodeId: String,
        stateController: MasonryEngineStateController,
        actionController: MasonryEngineActionController,
        onSuccessfulSubmission: (MasonrySubmitFormResponse?) -> Unit
    ) {
        // Perform client-side validation for the current step only on main thread for UI-related operations
        val currentStepValidationPassed = withContext(Dispatchers.Main) {
            // Only fields under currentStepNodeId are validated, so errors in other steps do not
            // block this step.
            MasonryFormValidator.performClientSideValidation(
                stateController = stateController,
                formId = formId,
                ancestorNodeId = currentStepNodeId
            )
        }
        // In fire-and-forget mode the caller is told of success with a null response before the
        // request is sent. The flow moves on at once, and the backend result can no longer change
        // it.
        if (!currentStepValidationPassed) {
            return
        } else if (!isBlocking) {
            withContext(Dispatchers.Main) {
                onSuccessfulSubmission(null)
            }
        }

        // Only blocking submissions show loading. The non-blocking branches below therefore have
        // nothing to clear.
        if (isBlocking) setNodeLoading(stateController, loadingNodeId)

        val result = submitPartialFormData(formId, nodeId, currentStepNodeId, isBlocking, stateController)

            // Clear current step status messages regardless of submission result
            clearStatusMessagesForCurrentStep(stateController, formId, currentStepNodeId)

        when (result) {
            is Success -> {
                // For fire and forget nothing can be inferred from the backend response
                if (!isBlocking) return
                clearNodeLoading(stateController, loadingNodeId)
                // A success with no body clears loading but never calls onSuccessfulSubmission.
                val response = result.response ?: return
                // Process successful response on main thread to handle UI updates
                withContext(Dispatchers.Main) {
                    MasonryFormSubmissionHandler.processSubmissionResponse(response, stateController, formId) {
                        onSuccessfulSubmission(result.response)
                    }
                }
            }

            is Failure -> {
                // A fire-and-forget failure shows no modal, because the step has already advanced;
                // it is only logged.
                if (isBlocking) {
                    clearNodeLoading(stateController, loadingNodeId)
                    showFailureModal(actionController)
                }
                MasonryLogger.e(
                    "MasonryFormSubmissionService",
                    "Failed to partial submit ${if (isBlocking) "blocking" else "fire and forget"} flow step for currentStepNodeId: $currentStepNodeId",
                    result.throwable,
                )
            }
        }
    }

    private suspend fun prepareFormForSubmission(stateController: MasonryEngineStateController, formId: String) {
        withContext(Dispatchers.Main) {
            MasonryFormMutator.clearStatusMessage(
                stateController, formId
            )
        }
    }

    private fun executeDeeplinkAction(
        deeplink: String?,
        formId: String,
        actionController: MasonryEngineActionController
    ) {
        // A null or blank deeplink does not undo the successful submission. The error is logged
        // and navigation is skipped.
        if (deeplink.isNullOrBlank()) {
            MasonryLogger.e(
                tag = "MasonryFormSubmissionService",
                message = mapOf(
                    "formId" to formId,
                    "message" to "onSuccessDeepLink is null or empty which could be a misconfiguration"
                ).toString(),
                throwable = null
            )
            return
        }

        actionController.invoke(
            "default",
            "DEEPLINK",
            MasonryDeeplinkAction.Payload(deeplink)
        )
    }

    private fun executeReloadAction(reloadNodeIds: List<String>, formId: String, actionController: MasonryEngineActionController) {
        // An empty list is logged and skipped, so a successful submit with no reload targets
        // leaves the screen as it is.
        if(reloadNodeIds.isEmpty()) {
            MasonryLogger.e(
                "MasonryFormSubmissionService",
                mapOf(
                    "formId" to formId,
                    "message" to "onSuccessReloadNodeIds is null or empty which could be a misconfiguration"
                ).toString(),
                null
            )
            return
        }

        actionController.invoke(
            "default",
            "reload",
            MasonryReloadAction.Payload(reloadNodeIds)
        )
    }

    private suspend fun setNodeLoading(stateController: MasonryEngineStateController, nodeId: String) {
        withContext(Dispatchers.Main) {
            MasonryLoading.setLoading(stateController, nodeId)
        }
    }

    private suspend fun clearNodeLoading(stateController: MasonryEngineStateController, nodeId: String) {
        withContext(Dispatchers.Main) {
            MasonryLoading.clearLoading(stateController, nodeId)
        }
    }

    private fun showFailureModal(actionController: MasonryEngineActionController) {
        actionController.invoke(
            "default",
            "showModalWithProperties",
            formSubmitFailureModalPayload
        )
    }

    private suspend fun validateForm(stateController: MasonryEngineStateController, formId: String): Boolean {
        // Ensure validation runs on main thread for UI-related operations
        return withContext(Dispatchers.Main) {
            MasonryFormValidator.performClientSideValidation(stateController, formId)
        }
    }

    private fun clearFormStatusMessages(stateController: MasonryEngineStateController, formId: String) {
        stateController.formsController().clearStatusMessagesForForm(formId)
    }

    private suspend fun handleFormSubmissionResult(
        result: Outcome<MasonrySubmitFormResponse>,
        formId: String,
        loadingNodeId: String?,
        stateController: MasonryEngineStateController,
        actionController: MasonryEngineActionController,
        onSuccess: (MasonrySubmitFormResponse) -> Unit
    ) {
        // Status messages are cleared on both success and failure, before the outcome is handled.
        // Messages set by onSuccess are therefore kept.
        withContext(Dispatchers.Main) {
            clearFormStatusMessages(stateController, formId)
            when (result) {
                is Success -> onSuccess(result.response)
                is Failure -> showFailureModal(actionController)
            }
            // Loading is cleared last, after the success handler or the failure modal has run. A
            // null loadingNodeId means the caller never set loading.
            loadingNodeId?.let { clearNodeLoading(stateController, it) }
        }
    }

    private suspend fun submitFormData(
        formId: String,
        nodeId: String,
        stateController: MasonryEngineStateController
    ) = masonrySubmitFormUsecase(
        formId,
        MasonryFormRequestBuilder.buildSubmitFormRequest(
            stateController,
            formId,
            nodeId,
            stateController.driverConfiguration.apiParams
        ),
        stateController.driverConfiguration.additionalHeaders
    )

    private suspend fun submitPartialFormData(
        formId: String,
        nodeId: String,
        currentStepNodeId: String,
        isBlocking: Boolean,
        stateController: MasonryEngineStateController
    ) = masonrySubmitFormPartialUsecase(
        formId,
        isBlocking,
        MasonryFormRequestBuilder.buildSubmitFormRequest(
            stateController = stateController,
            formId = formId,
            formProcessorId = nodeId,
            apiParams = stateController.driverConfiguration.apiParams,
            ancestorNodeId = currentStepNodeId,
            sendNotification = isBlocking
        ),
        stateController.driverConfiguration.additionalHeaders
    )

    /**
     * Clears status messages only for fields within the current step.
     * Ensures UI updates are performed on the main dispatcher.
     */
    private suspend fun clearStatusMessagesForCurrentStep(
        stateController: MasonryEngineStateController,
        formId: String,
        currentStepNodeId: String
    ) {
        withContext(Dispatchers.Main) {
            // The filter keeps messages on fields outside the current step. A field is cleared
            // only if currentStepNodeId is one of its ancestors.
            stateController.formsController().clearStatusMessagesWithFilter(formId) { fieldNodeId ->
                // Only clear if the field belongs to the current step
                stateController.nodeParentController().hasAncestorNodeId(fieldNodeId, currentStepNodeId)
            }
        }
    }
}
