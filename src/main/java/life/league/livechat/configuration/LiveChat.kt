/*
 * Sets up live chat in the host app and holds the resulting dependency component. initialize
 * registers a deep linker and the feature flag container with the common services, then
 * initializes the FHIR questionnaire flow, and only then builds and stores the component. Reading
 * liveChatComponent or liveChatRepository before initialize throws
 * LiveChatNotInitializedException. A later initialize call replaces the stored component.
 */
package life.league.livechat.configuration

import life.league.core.commonservices.LeagueCommonServices
import life.league.fhirquestionnaireflow.configuration.FHIRQuestionnaireFlow
import life.league.livechat.contract.HandoffCapableLiveChatClient
import life.league.livechat.contract.LiveChatClient
import life.league.livechat.contract.LiveChatRepository
import life.league.livechat.featureflags.LiveChatFeatureFlags
import life.league.livechat.navigation.LiveChatDeepLinker

object LiveChat {
    private var nullableLiveChatComponent: LiveChatComponent? = null
    /**
     * The getter throws rather than returning null, so internal callers never handle a missing
     * component.
     */
    internal val liveChatComponent: LiveChatComponent
        get() = nullableLiveChatComponent ?: throw LiveChatNotInitializedException()

    val liveChatRepository: LiveChatRepository get() = liveChatComponent.liveChatRepository

    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        liveChatClient: LiveChatClient,
        liveChatDrawables: LiveChatDrawables = LiveChatDrawables(),
        handoffClient: HandoffCapableLiveChatClient? = null
    ) {
        leagueCommonServices.coreNavigation.addDeeplinker(LiveChatDeepLinker())
        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(LiveChatFeatureFlags)
        // The landing's questionnaire (the FHIR questionnaire flow) reads its own component.
        FHIRQuestionnaireFlow.initialize(leagueCommonServices)
        // The component is assigned last. If an earlier registration throws, the previous value,
        // or null, stays in place.
        nullableLiveChatComponent = LiveChatComponent.create(
            leagueCommonServices,
            liveChatClient,
            handoffClient,
            liveChatDrawables,
        )
    }
}
