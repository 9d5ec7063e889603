/*
 * Sealed base for the components an activity can show. Each one carries an id and a ComponentType
 * tag, and each subclass shown here fixes its own tag in the constructor.
 */
package life.league.zendedex.activities.activityToolbox.domain.models.components

// All displayable components within an Activity.
sealed class ActivityToolboxComponent(
    val id: String,
    val componentType: ComponentType
) {
    /**
     * Each subclass passes one of these values up to the constructor, so callers can branch on the
     * kind without type checks.
     */
    enum class ComponentType {
        UNKNOWN,
        BADGE,
        BANNER,
        BIOMETRIC,
        BLOCKQUOTE,
        FULL_PAGE_HIGHLIGHT,
        HEADER,
        IMAGE,
        INPUT_DATE,
        INPUT_DECIMAL,
        INPUT_INTEGER,
        INPUT_HEIGHT,
        INPUT_MULTIPLE_SELECT,
        INPUT_STRING,
        INPUT_WEIGHT,
        LINK,
        LIST,
        PROGRAM_PROGRESS,
        PROGRESS_TRACKING,
        RICH_TEXT,
        VIDEO
    }
}
