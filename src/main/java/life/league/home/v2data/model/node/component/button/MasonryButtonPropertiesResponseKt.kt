/*
 * Converts the parsed button response into the domain MasonryButtonProperties, treating a null
 * response as one with every field absent.
 */
@file:JvmName("MasonryButtonPropertiesResponseKt")

package life.league.home.v2data.model.node.component.button

import life.league.home.v2domain.model.properties.MasonryButtonProperties

/**
 * A null receiver yields null strings and false flags. The width string becomes the boolean
 * fillWidth through the private toBoolean below.
 */
fun MasonryButtonPropertiesResponse?.toDomain(): MasonryButtonProperties {
    return MasonryButtonProperties(
        label = this?.label,
        size = this?.size,
        indicator = this?.indicator,
        priority = this?.priority,
        quiet = (this?.quiet ?: false),
        destructive = (this?.destructive ?: false),
        textAlign = this?.textAlign,
        icon = this?.icon,
        fillWidth = this?.width.toBoolean(),
        hideLabel = (this?.hideLabel ?: false),
        disabled = (this?.disabled ?: false)
    )
}

// Only the "fillContainer" width counts as full width.
private fun String?.toBoolean(): Boolean {
    // A null width and any width other than the matched string both give false.
    return when (this) {
        "fillContainer" -> true
        else -> false
    }
}
