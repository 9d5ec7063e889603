package life.league.zendedex.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent

@JsonClass(generateAdapter = true)
data class Page(
    val callToAction: CallToAction? = null,
    val components: List<ActivityToolboxComponent>,
    val branchingLogic: BranchingLogic? = null
) {
    /**
     * Components are mapped in order, so an empty list stays empty. A null callToAction or
     * branchingLogic stays null.
     */
    internal fun toDomain(): life.league.zendedex.activities.activityToolbox.domain.models.Page {
        return life.league.zendedex.activities.activityToolbox.domain.models.Page(
            callToAction = callToAction?.toDomain(),
            components = components.map { it.toDomain() },
            branchingLogic = branchingLogic?.toDomain()
        )
    }
}
