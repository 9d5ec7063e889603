package life.league.zendedex.activities.router

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.zendedex.activities.activityToolbox.featureflags.ActivityToolboxFeatureFlags
import life.league.zendedex.activities.legacy.models.ZendeDexItem

@StabilityInferred(parameters = 0)
internal class ActivityDetailsRouterViewModel(
    activityId: String,
    activityType: ZendeDexItem.ActivityType,
    campaignId: String?,
    campaignType: String?,
    val featureFlagRepository: FeatureFlagsRepository
) : ViewModel() {

    /**
     * Comma-separated list of `ActivityType`s that should be fetched as a Toolbox activity.
     */
    private val activityTypesToFetchAsToolboxFeatureFlagValue = run {
        // An empty flag value splits into a single empty entry. The toolbox type is appended
        // below, so the result always names at least that type.
        val flagValueParsedToItsList =
            featureFlagRepository.getValue(
                ActivityToolboxFeatureFlags.activityTypesToFetchAsToolbox
            ).split(",").map { it.trim() }.toMutableList()

        val toolboxActivityType = ZendeDexItem.ActivityType.TOOLBOX_ACTIVITY

        // Make sure the toolbox activity type is always in the list.
        if (toolboxActivityType.text !in flagValueParsedToItsList) {
            flagValueParsedToItsList.add(toolboxActivityType.text)
        }

        flagValueParsedToItsList.joinToString(",")
    }

    val navigationDirections: StateFlow<NavDirections>

    init {
        // The check runs against the entries of the joined flag string. When the type's text is not
        // found there, routing falls back to the legacy activity fragment.
        val backup =
            activityType.text !in activityTypesToFetchAsToolboxFeatureFlagValue.split(",")

        // On the dynamic path only activityId is set. campaignId and campaignType are not passed,
        // and enrolUser stays true.
        val destination = if (backup)
            // activityId fills both zendeDexItemId and activityId.
            ActivityDetailsRouterFragmentDirections.actionActivityDetailsRouterFragmentToZendeDexActivityFragment(
                zendeDexItemId = activityId,
                campaignId = campaignId,
                activityId = activityId,
                campaignType = campaignType
            )
        else
            ActivityDetailsRouterFragmentDirections
                .actionActivityDetailsRouterFragmentToZendeDexDynamicActivityFragment(
                    activityId = activityId
                )

        // The destination is decided once, at construction. Nothing shown updates this flow
        // afterwards.
        navigationDirections = MutableStateFlow(destination)
    }
}
