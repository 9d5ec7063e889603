/*
 * Models a rich-text component with optional style modifiers for horizontal alignment, and turns
 * alignment names from strings into enum values.
 */
package life.league.zendedex.activities.activityToolbox.domain.models.components

data class RichTextComponent(
    val componentId: String,
    val richText: String,
    val styleModifiers: StyleModifiers? = null,
) : ActivityToolboxComponent(componentId, ComponentType.RICH_TEXT) {
    /**
     * Alignment defaults to START when left out, but an explicit null can still be passed in.
     */
    data class StyleModifiers(
        val horizontalAlignment: HorizontalAlignment? = HorizontalAlignment.START,
    )

    enum class HorizontalAlignment {
        START, CENTER, END;

        companion object {
            // Case-insensitive match on the name; falls back to START when nothing matches.
            fun from(string: String?): HorizontalAlignment =
                entries.firstOrNull { it.name.lowercase() == string?.lowercase() } ?: START
        }
    }
}
