/*
 * Models a badge: text, alt text, icon URL and style options. Companion parsers turn loose strings
 * into style values and fall back to defaults when the input is null or unknown.
 */
package life.league.zendedex.activities.activityToolbox.domain.models.components

data class BadgeComponent(
    val componentId: String,
    val text: String,
    val altText: String,
    val iconUrl: String,
    val styleModifiers: StyleModifiers,
) : ActivityToolboxComponent(
    id = componentId,
    componentType = ComponentType.BADGE
) {
    data class StyleModifiers(
        val horizontalAlignment: HorizontalAlignment = HorizontalAlignment.CENTER,
        val borderRadius: BorderRadius = BorderRadius.MEDIUM,
        val backgroundColor: BackgroundColor = BackgroundColor.PRIMARY
    )

    enum class HorizontalAlignment {
        START, CENTER, END;
        companion object {
            /**
             * The name match ignores case, so "end" gives END, while null or an unmatched value
             * such as "left" gives CENTER.
             */
            fun from(value: String?): HorizontalAlignment =
                entries
                    .firstOrNull { it.name.lowercase() == value?.lowercase() }
                    ?: CENTER
        }
    }

    enum class BorderRadius {
        PILL, MEDIUM;

        companion object {
            /**
             * "pill" or "PILL" gives PILL; anything else, including null, gives MEDIUM.
             */
            fun from(value: String?): BorderRadius =
                entries
                    .firstOrNull { it.name.lowercase() == value?.lowercase() }
                    ?: MEDIUM
        }
    }

    /**
     * This is a sealed class rather than an enum, so HEX can carry a custom colour string next to
     * the three fixed tokens.
     */
    sealed class BackgroundColor {
        object PRIMARY : BackgroundColor()
        object SECONDARY : BackgroundColor()
        object TERTIARY : BackgroundColor()

        data class HEX(val customColor: String) : BackgroundColor()

        companion object {
            fun from(
                value: String?
            ): BackgroundColor =
                if (value?.getOrNull(0) == '#') {
                    // The whole string, including '#', is kept as is without checks; "#FF0000"
                    // becomes HEX("#FF0000").
                    HEX(value)
                } else {
                    // Token matching ignores case: "Decorative-Brand-Secondary-Pastel" gives
                    // SECONDARY.
                    when (value?.lowercase()) {
                        "decorative-brand-primary-pastel" -> PRIMARY
                        "decorative-brand-secondary-pastel" -> SECONDARY
                        "decorative-brand-tertiary-pastel" -> TERTIARY
                        else -> PRIMARY // default to primary
                    }
                }
        }
    }
}
