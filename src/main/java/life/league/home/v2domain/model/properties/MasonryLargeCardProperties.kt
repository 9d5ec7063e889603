/*
 * Immutable domain data for a large card node, holding its text, image, badge list and
 * call-to-action settings; the toNodeRendererProperties extension turns it into renderer
 * properties for the engine.
 */
package life.league.home.v2domain.model.properties

public data class MasonryLargeCardProperties(
    public val title: String,
    public val description: String,
    public val eyebrow: String,
    public val imageUrl: String,
    public val imageContentDescription: String,
    public val badgesBackgroundColourHexCode: String,
    public val badges: List<MasonryBadge>,
    public val ctaLabel: String,
    public val ctaIndicator: String,
    public val isCtaLabelledByHeading: Boolean,
) : MasonryNodeProperties
