/*
 * Submits the form for a linear flow's current step, then moves the flow in the direction given by
 * the payload. onInvoke takes the flow node's id and peeks at that node's renderer properties in
 * the state controller. It then picks the current step's id by currentStepIndex, and ends early if
 * any of these is missing. The blocking and non-blocking helpers each launch a coroutine that
 * calls the shared submission service, with the flow node as the loading node, and navigate from
 * the service's callback. Only the blocking path checks that the callback's response is non-null
 * before navigating.
 */
package life.league.home.engine.actions

import androidx.compose.runtime.internal.StabilityInferred
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import life.league.core.util.StringProvider
import life.league.home.engine.node.form.MasonryFormSubmissionService
import life.league.home.engine.node.linearflow.MasonryLinearFlowMutator
import life.league.home.engine.node.linearflow.MasonryLinearFlowNavigationDirection
import life.league.home.engine.node.linearflow.MasonryLinearFlowRendererProperties
import life.league.home.logger.MasonryLogger
import life.league.home.v2domain.usecase.MasonrySubmitFormPartialUseCase
import life.league.home.v2domain.usecase.MasonrySubmitFormUsecase
import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.action.controller.MasonryEngineActionController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.state.MasonryEngineStateController

@StabilityInferred(parameters = 0)
class MasonrySubmitFlowStepAction(
    private val masonrySubmitFormUsecase: MasonrySubmitFormUsecase,
    private val masonrySubmitFormPartialUsecase: MasonrySubmitFormPartialUseCase,
    private val coroutineDispatcher: CoroutineDispatcher,
    stringProvider: StringProvider
) : MasonryEngineAction<MasonrySubmitFlowStepAction.Payload>() {

    override val payloadType: KClass<Payload> = Payload::class

    /**
     * One submission service is built per action instance from the two injected use cases, so
     * every invocation of this action reuses it.
     */
    private val formSubmissionService = MasonryFormSubmissionService(
        masonrySubmitFormUsecase = masonrySubmitFormUsecase,
        masonrySubmitFormPartialUsecase = masonrySubmitFormPartialUsecase,
        stringProvider = stringProvider
    )

    override fun onInvoke(
        payload: Payload,
        stateController: MasonryEngineStateController,
        actionController: MasonryEngineActionController,
        node: MasonryEngineNode?
    ) {
        // Validate we have a node ID
        val flowNodeId = node?.id
        // Without a node there is no flow state to read, so the action logs an error and does
        // nothing else.
        if (flowNodeId == null) {
            MasonryLogger.e("MasonrySubmitFlowStepAction", "Flow node ID is null. Cannot submit flow step.", null)
            return
        }

        // Get current flow state
        val flowProperties = stateController.peekAtState(flowNodeId) as? MasonryLinearFlowRendererProperties
        // The cast yields null if the state is missing or is not linear-flow properties, and the
        // action then returns without logging.
        if (flowProperties == null) {
            return
        }

        // Get current step's node ID
        val currentStepNodeId = flowProperties.steps.getOrNull(flowProperties.currentStepIndex)?.id
        // getOrNull keeps an out-of-range index from throwing. For example, with 3 steps and
        // currentStepIndex 3, the id is null and nothing is submitted.
        if (currentStepNodeId == null) {
            return
        }

        // Handle submission based on blocking mode
        when {
            // Both branches get the same ids and differ only in the isBlocking flag passed to the
            // service and in how they handle the callback result.
            payload.isBlocking -> handleBlockingFlowSubmission(payload, stateController, actionController, flowNodeId, currentStepNodeId)
            else -> handleNonBlockingFlowSubmission(payload, stateController, actionController, flowNodeId, currentStepNodeId)
        }
    }

    private fun handleBlockingFlowSubmission(
        payload: Payload,
        stateController: MasonryEngineStateController,
        actionController: MasonryEngineActionController,
        flowNodeId: String,
        currentStepNodeId: String
    ) {
        // The work runs on the state controller's scope with the injected dispatcher, so onInvoke
        // returns before the submission finishes.
        stateController.viewScopedActionParams.coroutineScope.launch(coroutineDispatcher) {
            formSubmissionService.submitFlowStep(
                formId = payload.formId,
                nodeId = payload.formProcessorId,
                isBlocking = true,
                loadingNodeId = flowNodeId,
                currentStepNodeId = currentStepNodeId,
                stateController = stateController,
                actionController = actionController
            ) { response ->
                // Only move on once the submission produced a response
                if (response != null) {
                    // Navigation happens only for a non-null response, so a submission with no
                    // response leaves the flow on the current step.
                    MasonryLinearFlowMutator.navigateToStep(
                        controller = stateController,
                        direction = payload.navigationDirection,
                        flowNodeId = flowNodeId)
                }
                // Unit is the callback's explicit result.
                Unit
            }
        }
    }

    private fun handleNonBlockingFlowSubmission(
        payload: Payload,
        stateController: MasonryEngineStateController,
        actionController: MasonryEngineActionController,
        flowNodeId: String,
        currentStepNodeId: String
    ) {
        stateController.viewScopedActionParams.coroutineScope.launch(coroutineDispatcher) {
            formSubmissionService.submitFlowStep(
                formId = payload.formId,
                nodeId = payload.formProcessorId,
                isBlocking = false,
                loadingNodeId = flowNodeId,
                currentStepNodeId = currentStepNodeId,
                stateController = stateController,
                actionController = actionController
            ) {
                // This callback ignores its argument and navigates each time the service invokes
                // it.
                MasonryLinearFlowMutator.navigateToStep(
                    controller = stateController,
                    direction = payload.navigationDirection,
                    flowNodeId = flowNodeId)
            }
        }
    }

    /**
     * Only formId, formProcessorId and isBlocking are required inputs. isBlocking defaults to
     * false, which selects the non-blocking path, and navigationDirection defaults to NEXT.
     */
    @StabilityInferred(parameters = 1)
    data class Payload(
        val formId: String,
        val formProcessorId: String,
        val isBlocking: Boolean = false,
        val onSuccessDeepLink: String? = null,
        val navigationDirection: MasonryLinearFlowNavigationDirection = MasonryLinearFlowNavigationDirection.NEXT
    ) : MasonryEngineActionPayload
}
