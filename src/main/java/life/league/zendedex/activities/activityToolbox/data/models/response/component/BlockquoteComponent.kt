package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockquoteComponent(
    override val id: String? = "",
    override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.BLOCKQUOTE,
    override val componentAttributes: BlockquoteComponentAttributes
) : ActivityToolboxComponent {
    /**
     * A null id, which JSON can supply explicitly, becomes an empty string in the domain model.
     */
    override fun toDomain(): life.league.zendedex.activities.activityToolbox.domain.models.components.BlockquoteComponent =
        life.league.zendedex.activities.activityToolbox.domain.models.components.BlockquoteComponent(
            id ?: "",
            componentAttributes.text
        )
}
