/*
 * Matches the raw string exactly against each entry's value, else returns UNKNOWN.
 */
package life.league.sharedcommon.masonry.widgets

fun String.getCustomWidgetType(): CustomHighmarkWidgetType =
    CustomHighmarkWidgetType.entries.firstOrNull { this == it.value } ?: CustomHighmarkWidgetType.UNKNOWN
