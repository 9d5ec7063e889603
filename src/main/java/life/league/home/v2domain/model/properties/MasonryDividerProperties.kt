package life.league.home.v2domain.model.properties

/**
 * The domain representation of a Divider node.
 */
data class MasonryDividerProperties(
    val orientation: String,
    val thickness: String?,
) : MasonryNodeProperties
