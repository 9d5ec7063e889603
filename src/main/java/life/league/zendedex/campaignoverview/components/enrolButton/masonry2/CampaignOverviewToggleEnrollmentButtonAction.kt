/*
 * Enrols the user in a campaign, or unenrols them, when a Masonry button fires this action. The
 * choice depends on the HTTP method in the payload. onInvoke launches a coroutine on the injected
 * dispatcher and switches to Main to set the tapped node's loading flag. It then calls the chosen
 * use case on that dispatcher and switches back to Main to clear the flag. Only after a Success
 * does it dispatch the optional modal and reload actions. register puts one instance into the
 * action map under "journey"/"campaignEnrollment".
 */
package life.league.zendedex.campaignoverview.components.enrolButton.masonry2

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import life.league.zendedex.campaignoverview.domain.model.CampaignType
import life.league.zendedex.campaignoverview.domain.usecase.CampaignOverviewEnrolIntoCampaignUseCase
import life.league.zendedex.campaignoverview.domain.usecase.CampaignOverviewUnenrollFromCampaignUseCase
import life.league.zendedex.campaignoverview.domain.usecase.FetchCampaignOverviewMasonryRootIdConfigUseCase
import life.league.home.engine.node.button.MasonryButtonRendererProperties
import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.action.controller.MasonryEngineActionController
import life.league.masonry.ux.engine.action.defaults.MasonryReloadAction
import life.league.masonry.ux.engine.action.defaults.MasonryShowModalWithPropertiesAction
import life.league.masonry.ux.engine.action.map.MasonryEngineActionMap
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.state.MasonryEngineStateController
import life.league.networking.callback.Success

class CampaignOverviewToggleEnrollmentButtonAction(
    private val enrolIntoCampaignUseCase: CampaignOverviewEnrolIntoCampaignUseCase,
    private val unenrollFromCampaignUseCase: CampaignOverviewUnenrollFromCampaignUseCase,
    private val fetchRootNodeId: FetchCampaignOverviewMasonryRootIdConfigUseCase,
    private val coroutineDispatcher: CoroutineDispatcher,
) : MasonryEngineAction<CampaignOverviewToggleEnrollmentButtonAction.CampaignEnrollmentPayload>() {

    override val payloadType: KClass<CampaignEnrollmentPayload> = CampaignEnrollmentPayload::class

    override fun onInvoke(
        payload: CampaignEnrollmentPayload,
        stateController: MasonryEngineStateController,
        actionController: MasonryEngineActionController,
        node: MasonryEngineNode?,
    ) {
        // The use cases run on coroutineDispatcher, which register defaults to IO, so the network
        // work stays off the main thread. Each state change is wrapped in withContext(Main).
        stateController.viewScopedActionParams.coroutineScope.launch(coroutineDispatcher) {
            // Set loading as action starts
            withContext(Dispatchers.Main) {
                // With no node, no loading state is changed, but the backend call still runs.
                node?.let {
                    stateController.performActionOnState<MasonryButtonRendererProperties>(
                        it.id
                    ) { state ->
                        state.value = state.value.copy(isLoading = true)
                    }
                }
            }

            val campaignId = payload.campaignId
            // outcome is null when there is no endpoint or the method is neither "POST" nor
            // "DELETE". Null is not a Success, so neither the modal nor the reload follows. POST
            // enrols using campaignId. DELETE passes the endpoint's requestUrl instead.
            val outcome = payload.invokeBackendEndpoint?.let { endpoint ->
                when (endpoint.requestMethod) {
                    "POST" -> enrolIntoCampaignUseCase(campaignId, CampaignType.from(payload.campaignType))
                    "DELETE" -> unenrollFromCampaignUseCase(
                        endpoint.requestUrl,
                        CampaignType.from(payload.campaignType)
                    )
                    else -> null
                }
            }

            // Stop loading after action
            withContext(Dispatchers.Main) {
                // Loading is cleared whatever the outcome, so a failed call still leaves the
                // button usable.
                node?.let {
                    stateController.performActionOnState<MasonryButtonRendererProperties>(
                        it.id
                    ) { state ->
                        state.value = state.value.copy(isLoading = false)
                    }
                }
                // Any result that is not Success just ends here with loading cleared.
                if (outcome is Success<*>){
                    // The modal action is invoked before the reload, and both go through the
                    // "default" namespace.
                    payload.confirmationModal?.let {
                       actionController.invoke(
                           "default",
                           "showModalWithProperties",
                           MasonryShowModalWithPropertiesAction.Payload(
                               it.heading,
                               it.body,
                               it.buttonLabel
                           )
                       )
                    }
                    // Only the presence of reload matters here. The reloaded node list is the
                    // single id returned by fetchRootNodeId, which is called on Main at this
                    // point.
                    payload.reload?.let {
                        actionController.invoke(
                            "default",
                            "reload",
                            MasonryReloadAction.Payload(
                                listOf(
                                    fetchRootNodeId()
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * requestMethod is matched exactly against "POST" or "DELETE", so "post" in lowercase falls
     * into the null branch.
     */
    data class BackendEndpointAction(
        val requestMethod: String,
        val requestUrl: String,
        val requestBody: String?
    )

    data class ReloadAction(
        val nodeIds: List<String>
    ) : MasonryEngineActionPayload

    data class ShowModalAction(
        val body: String,
        val heading: String,
        val buttonLabel: String,
    ) : MasonryEngineActionPayload

    /**
     * campaignType arrives as a raw string and is converted with CampaignType.from on each call.
     * campaignId is used only for enrolment.
     */
    data class CampaignEnrollmentPayload(
        val invokeBackendEndpoint: BackendEndpointAction?,
        val reload: ReloadAction?,
        val confirmationModal: ShowModalAction?,
        val campaignId: String,
        val campaignType: String
    ) : MasonryEngineActionPayload

    companion object {
        /**
         * Builds the action and registers it. Leaving out coroutineDispatcher means the use cases
         * run on Dispatchers.IO.
         */
        fun register(
            controller: MasonryEngineActionMap,
            enrolIntoCampaignUseCase: CampaignOverviewEnrolIntoCampaignUseCase,
            unenrollFromCampaignUseCase: CampaignOverviewUnenrollFromCampaignUseCase,
            fetchRootNodeId: FetchCampaignOverviewMasonryRootIdConfigUseCase,
            coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO  // default = IO
        ) {
            // Button payloads must name the "journey" namespace and the "campaignEnrollment"
            // action to reach this instance.
            controller.register(
                "journey",
                "campaignEnrollment",
                CampaignOverviewToggleEnrollmentButtonAction(
                    enrolIntoCampaignUseCase,
                    unenrollFromCampaignUseCase,
                    fetchRootNodeId,
                    coroutineDispatcher
                )
            )
        }
    }
}
