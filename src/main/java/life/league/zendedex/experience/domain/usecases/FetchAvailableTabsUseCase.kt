/*
 * Decides which journey experience landing tabs are shown. It parses a JSON remote-config flag
 * into tab keys and maps those keys to landing tab values. invoke returns a cold flow that reads
 * and parses the flag on each collection and emits one list. A parse error or a null parse result
 * falls back to every tab entry, and errors are logged under TAG.
 */
package life.league.zendedex.experience.domain.usecases

import com.squareup.moshi.JsonClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.json.MoshiJsonAdapter
import life.league.zendedex.experience.featureflags.ExperienceFeatureFlags
import life.league.zendedex.experience.presentation.landing.view.JourneyExperienceLandingTab
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceError

class FetchAvailableTabsUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val jsonAdapter: MoshiJsonAdapter,
) {
    private fun getAvailableJourneyExperienceTabsFromConfig(): Flow<List<JourneyExperienceLandingTab>> =
        flow {
            val journeyExperienceTabsJsonConfig =
                featureFlagsRepository.getValue(ExperienceFeatureFlags.INSTANCE.availableJourneyExperienceTabs)
            // runCatching turns a parse exception into the logged fallback instead of failing the
            // flow. For example, {"tabs":["explore","history"]} yields EXPLORE and HISTORY.
            val journeyExperienceTabs =
                runCatching {
                    jsonAdapter.fromStandardJson(
                        AvailableTabsConfig::class.java,
                        journeyExperienceTabsJsonConfig,
                    )
                }.fold(
                    onSuccess = { parsedConfig ->
                        parsedConfig?.toJourneyExperienceLandingTabs()
                            ?: JourneyExperienceLandingTab.entries
                    },
                    onFailure = { error ->
                        logJourneyExperienceError(
                            TAG,
                            error,
                            "Failed to parse Journey Experience Tabs from remote config",
                        )
                        JourneyExperienceLandingTab.entries
                    },
                )
            emit(journeyExperienceTabs)
        }

    /**
     * Unknown keys are logged and dropped. A config holding only unknown keys therefore gives an
     * empty list, not the full fallback.
     */
    private fun AvailableTabsConfig.toJourneyExperienceLandingTabs(): List<JourneyExperienceLandingTab> =
        tabs.mapNotNull { tabKey ->
            when (tabKey) {
                "explore" -> JourneyExperienceLandingTab.EXPLORE
                "progress" -> JourneyExperienceLandingTab.PROGRESS
                "history" -> JourneyExperienceLandingTab.HISTORY
                "activities" -> JourneyExperienceLandingTab.ACTIVITIES
                else -> {
                    logJourneyExperienceError(TAG, null, "Found unknown tab: $tabKey")
                    null
                }
            }
        }

    operator fun invoke(): Flow<List<JourneyExperienceLandingTab>> = getAvailableJourneyExperienceTabsFromConfig()

    /**
     * Holds the shape of the config JSON. Because tabs is a Set, a key repeated in the JSON yields
     * at most one tab.
     */
    @JsonClass(generateAdapter = true)
    data class AvailableTabsConfig(
        val tabs: Set<String>,
    )

    private companion object {
        private const val TAG = "FetchAvailableTabsUseCase"
    }
}
