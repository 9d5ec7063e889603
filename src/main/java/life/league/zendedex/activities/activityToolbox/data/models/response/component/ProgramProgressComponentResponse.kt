/*
 * Holds a progress component decoded from JSON and maps it to the domain ProgramProgressComponent,
 * copying each field of componentAttributes by name.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.domain.models.components.ProgramProgressComponent

@JsonClass(generateAdapter = true)
data class ProgramProgressComponentResponse(
  override val id: String? = "",
  override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.PROGRAM_PROGRESS,
  override val componentAttributes: ProgramProgressDataResponse,
) : ActivityToolboxComponent {

  override fun toDomain(): ProgramProgressComponent {
    return ProgramProgressComponent(
      componentId = id ?: "",
      title = componentAttributes.title,
      goal = componentAttributes.goal,
      currentProgress = componentAttributes.currentProgress,
      progressPercentage = componentAttributes.progressPercentage,
      startDate = componentAttributes.startDate,
      endDate = componentAttributes.endDate,
      deeplink = componentAttributes.deeplink,
      unit = componentAttributes.unit,
    )
  }
}
