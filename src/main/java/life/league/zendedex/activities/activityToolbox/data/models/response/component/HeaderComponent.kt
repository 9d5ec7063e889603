package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.domain.models.components.HeaderComponent as DomainHeaderComponent

@JsonClass(generateAdapter = true)
data class HeaderComponent(
  override val id: String? = "",
  override val componentType: ActivityToolboxComponent.ComponentType =
    ActivityToolboxComponent.ComponentType.HEADER,
  override val componentAttributes: HeaderComponentAttributes,
) : ActivityToolboxComponent {

  /**
   * progressPercentage is a whole percentage turned into a fraction: 45 gives 0.45f, null stays
   * null, and 150 gives 1.5f without clamping. A null id becomes "".
   */
  override fun toDomain(): DomainHeaderComponent {
    val progressPercentage = componentAttributes.progressPercentage
    return DomainHeaderComponent(
      id.orEmpty(),
      componentAttributes.campaignName,
      componentAttributes.imageUrl,
      componentAttributes.imageAlt,
      progressPercentage?.toFloat()?.div(100),
    )
  }
}
