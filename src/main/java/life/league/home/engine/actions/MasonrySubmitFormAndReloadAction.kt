/*
 * Submits a form and passes along a list of node ids to reload on success. onInvoke starts a
 * coroutine in the view-scoped scope on the injected dispatcher and calls submitFormAndReload on a
 * MasonryFormSubmissionService built from the two use cases and the string provider. Unlike the
 * plain submit action, it passes no loading node id and no deep link.
 */
package life.league.home.engine.actions

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import life.league.core.util.StringProvider
import life.league.home.engine.node.form.MasonryFormSubmissionService
import life.league.home.v2domain.usecase.MasonrySubmitFormPartialUseCase
import life.league.home.v2domain.usecase.MasonrySubmitFormUsecase
import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.action.controller.MasonryEngineActionController
import life.league.masonry.ux.engine.state.MasonryEngineStateController
import kotlin.reflect.KClass

class MasonrySubmitFormAndReloadAction(
    private val masonrySubmitFormUsecase: MasonrySubmitFormUsecase,
    private val masonrySubmitFormPartialUsecase: MasonrySubmitFormPartialUseCase,
    private val coroutineDispatcher: CoroutineDispatcher,
    stringProvider: StringProvider,
) : MasonryEngineAction<MasonrySubmitFormAndReloadAction.Payload>() {
    /**
     * Created once per action instance and shared by every invocation.
     */
    private val formSubmissionService = MasonryFormSubmissionService(
        masonrySubmitFormUsecase,
        masonrySubmitFormPartialUsecase,
        stringProvider
    )

    override fun onInvoke(
        payload: Payload,
        stateController: MasonryEngineStateController,
        actionController: MasonryEngineActionController
    ) {
        // The work runs in the view's scope and is cancelled along with it, and onInvoke returns
        // without waiting for it.
        stateController.viewScopedActionParams.coroutineScope.launch(coroutineDispatcher) {
            // formProcessorId goes in as the service's nodeId, and the reload ids go in unchanged
            // as relatedNodeIds.
            formSubmissionService.submitFormAndReload(
                formId = payload.formId,
                nodeId = payload.formProcessorId,
                relatedNodeIds = payload.onSuccessReloadNodeIds,
                stateController = stateController,
                actionController = actionController
            )
        }
    }

    /**
     * If a payload gives only formId and formProcessorId, onSuccessReloadNodeIds is an empty list,
     * so no node ids are sent for reloading.
     */
    data class Payload(
        val formId: String,
        val formProcessorId: String,
        val onSuccessReloadNodeIds: List<String> = emptyList(),
    ) : MasonryEngineActionPayload

    /**
     * Names the payload class this action accepts.
     */
    override val payloadType: KClass<Payload> = Payload::class
}
