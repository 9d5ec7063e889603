package life.league.home.data.models.widgets

/**
 * This is a shared interface across all our masonry widgets.
 */
interface BaseWidgetModel {
    /**
     * Every property is non-null; EmptyWidgetModel supplies defaults for all of them.
     */
    val actions: List<MasonryWidgetActionsModel>

    val attributes: MasonryWidgetRemoteAttributes

    val id: String

    val moduleKey: String

    val productIdentifier: String

    val traits: MasonryWidgetRemoteTraits

    val type: String
}
