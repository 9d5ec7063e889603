/*
 * Submits a form whenever the engine invokes this action. onInvoke starts a coroutine in the
 * view-scoped coroutine scope on the injected dispatcher. That coroutine hands the payload's ids
 * and optional deep link to a MasonryFormSubmissionService, which is built from the two use cases
 * and the string provider. onInvoke returns as soon as the coroutine is launched, before the
 * submission has finished.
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

class MasonrySubmitFormAction(
    private val masonrySubmitFormUsecase: MasonrySubmitFormUsecase,
    private val masonrySubmitFormPartialUsecase: MasonrySubmitFormPartialUseCase,
    private val coroutineDispatcher: CoroutineDispatcher,
    stringProvider: StringProvider,
) : MasonryEngineAction<MasonrySubmitFormAction.Payload>() {
    /**
     * Created once per action instance, so every invocation of this action shares the same
     * service.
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
        // The job belongs to the view's scope, so it is cancelled if that scope is cancelled
        // before submission completes.
        stateController.viewScopedActionParams.coroutineScope.launch(coroutineDispatcher) {
            // The ids are swapped here: formProcessorId goes in as the service's nodeId, and the
            // payload's nodeId goes in as the loading node id.
            formSubmissionService.submitForm(
                formId = payload.formId,
                nodeId = payload.formProcessorId,
                loadingNodeId = payload.nodeId,
                deeplink = payload.onSuccessDeepLink,
                stateController = stateController,
                actionController = actionController
            )
        }
    }

    /**
     * onSuccessDeepLink is null when the payload leaves it out.
     */
    data class Payload(
        val formId: String,
        val nodeId: String,
        val formProcessorId: String,
        val onSuccessDeepLink: String? = null,
    ) : MasonryEngineActionPayload

    /**
     * Names the payload class this action accepts.
     */
    override val payloadType: KClass<Payload> = Payload::class
}
