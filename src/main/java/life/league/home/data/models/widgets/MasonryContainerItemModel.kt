/*
 * Represents every widget that can sit in a masonry container as one variant of a sealed type, so
 * a decoded item belongs to a closed set. Each variant reads an "attributes" JSON object and, for
 * most, a "traits" object. It then re-exposes them through the shared type, attributes and traits
 * members with narrower types. The widget type is fixed by the class rather than read from JSON,
 * so the choice of subclass during decoding decides it. The unknown variant has no Moshi
 * annotation and holds only empty attributes and traits.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.contract.data.MasonryWidgetType

/**
 * Sealed, so a `when` over an item can cover all variants without an else branch. Adding a variant
 * makes every such exhaustive `when` fail to compile until it handles the new case.
 */
sealed interface MasonryContainerItemModel {
    /**
     * Generic code reads these three members. Each subclass overrides attributes and traits with
     * its own subtype, so code holding the concrete class gets the specific fields without a cast.
     */
    val type: MasonryWidgetType
    val attributes: MasonryWidgetRemoteAttributes
    val traits: MasonryWidgetRemoteTraits

    /**
     * With Moshi codegen, a missing "traits" key falls back to the default
     * MasonryExtraSmallVisualTraits(). "attributes" has no default and is non-null, so JSON
     * without it fails to decode.
     */
    @JsonClass(generateAdapter = true)
    data class MasonryContainerExtraSmallVisualModel(
        @Json(name = "attributes") val remoteAttributes: MasonryExtraSmallVisualCardAttributes,
        @Json(name = "traits") val remoteTraits: MasonryExtraSmallVisualTraits = MasonryExtraSmallVisualTraits()
    ) : MasonryContainerItemModel {
        /**
         * A val with an initializer in the class body, so it always takes this value and nothing
         * passed to the constructor can change it.
         */
        override val type = MasonryWidgetType.ExtraSmallVisual
        /**
         * Only aliases remoteAttributes. Data-class equals, hashCode and copy use the constructor
         * parameters, so they compare remoteAttributes and remoteTraits, not these overrides.
         */
        override val attributes: MasonryExtraSmallVisualCardAttributes = remoteAttributes
        override val traits: MasonryExtraSmallVisualTraits = remoteTraits
    }

    /**
     * Same pattern as the extra-small visual model: required attributes, and traits defaulting to
     * HeroBannerTraits() when absent.
     */
    @JsonClass(generateAdapter = true)
    data class MasonryContainerHeroBannerModel(
        @Json(name = "attributes") val remoteAttributes: MasonryHeroBannerAttributes,
        @Json(name = "traits") val remoteTraits: HeroBannerTraits = HeroBannerTraits()
    ) : MasonryContainerItemModel {
        override val type = MasonryWidgetType.HeroBanner
        override val attributes: MasonryHeroBannerAttributes = remoteAttributes
        override val traits: HeroBannerTraits = remoteTraits
    }

    @JsonClass(generateAdapter = true)
    data class MasonryContainerImageFooterModel(
        @Json(name = "attributes") val remoteAttributes: MasonryImageFooterAttributes,
        @Json(name = "traits") val remoteTraits: MasonryImageFooterTraits = MasonryImageFooterTraits()
    ) : MasonryContainerItemModel {
        override val type = MasonryWidgetType.ImageFooter
        override val attributes: MasonryImageFooterAttributes = remoteAttributes
        override val traits: MasonryImageFooterTraits = remoteTraits
    }

    /**
     * Same decoding rules as above, with MasonryMetricCardTraits() as the fallback when "traits"
     * is missing.
     */
    @JsonClass(generateAdapter = true)
    data class MasonryContainerMetricCardModel(
        @Json(name = "attributes") val remoteAttributes: MasonryMetricCardAttributes,
        @Json(name = "traits") val remoteTraits: MasonryMetricCardTraits = MasonryMetricCardTraits()
    ) : MasonryContainerItemModel {
        override val type = MasonryWidgetType.MetricCard
        override val attributes: MasonryMetricCardAttributes = remoteAttributes
        override val traits: MasonryMetricCardTraits = remoteTraits
    }

    /**
     * Reads no "traits" key at all. A traits object sent for this widget is not mapped to any
     * constructor parameter.
     */
    @JsonClass(generateAdapter = true)
    data class MasonryContainerNotificationBannerVisualModel(
        @Json(name = "attributes") val remoteAttributes: MasonryNotificationBannerAttributes,
    ) : MasonryContainerItemModel {
        override val type = MasonryWidgetType.NotificationBanner
        override val attributes: MasonryNotificationBannerAttributes = remoteAttributes
        /**
         * Each instance builds its own EmptyTraits, so callers always get a non-null traits value.
         */
        override val traits: EmptyTraits = EmptyTraits()
    }

    @JsonClass(generateAdapter = true)
    data class MasonryContainerNotificationCardVisualModel(
        @Json(name = "attributes") val remoteAttributes: MasonryNotificationCardAttributes,
    ) : MasonryContainerItemModel {
        override val type = MasonryWidgetType.NotificationCard
        override val attributes: MasonryNotificationCardAttributes = remoteAttributes
        override val traits: EmptyTraits = EmptyTraits()
    }

    /**
     * Attributes are required, and traits default to MasonryProgressBarTraits() when the key is
     * missing.
     */
    @JsonClass(generateAdapter = true)
    data class MasonryContainerProgressBarModel(
        @Json(name = "attributes") val remoteAttributes: MasonryProgressBarAttributes,
        @Json(name = "traits") val remoteTraits: MasonryProgressBarTraits = MasonryProgressBarTraits()
    ) : MasonryContainerItemModel {
        override val type = MasonryWidgetType.ProgressBar
        override val attributes: MasonryProgressBarAttributes = remoteAttributes
        override val traits: MasonryProgressBarTraits = remoteTraits
    }

    @JsonClass(generateAdapter = true)
    data class MasonryContainerProgressRingModel(
        @Json(name = "attributes") val remoteAttributes: MasonryProgressRingAttributes,
        @Json(name = "traits") val remoteTraits: MasonryProgressRingTraits  = MasonryProgressRingTraits()
    ) : MasonryContainerItemModel {
        override val type = MasonryWidgetType.ProgressRing
        override val attributes: MasonryProgressRingAttributes = remoteAttributes
        override val traits: MasonryProgressRingTraits = remoteTraits
    }

    /**
     * Like the notification variants, only attributes come from JSON, and traits is always empty.
     */
    @JsonClass(generateAdapter = true)
    data class MasonryContainerSectionHeaderModel(
        @Json(name = "attributes") val remoteAttributes: MasonrySectionHeaderAttributes,
    ) : MasonryContainerItemModel {
        override val type = MasonryWidgetType.SectionHeader
        override val attributes: MasonrySectionHeaderAttributes = remoteAttributes
        override val traits: EmptyTraits = EmptyTraits()
    }

    /**
     * Traits fall back to MasonryCtaTraits() when the JSON omits them.
     */
    @JsonClass(generateAdapter = true)
    data class MasonryContainerTextCTAModel(
        @Json(name = "attributes") val remoteAttributes: MasonryTextCtaAttributes,
        @Json(name = "traits") val remoteTraits: MasonryCtaTraits = MasonryCtaTraits()
    ) : MasonryContainerItemModel {
        /**
         * The type constant is TextWithButton, not a name matching the class, so code that matches
         * on type must use this value.
         */
        override val type = MasonryWidgetType.TextWithButton
        override val attributes: MasonryTextCtaAttributes = remoteAttributes
        override val traits: MasonryCtaTraits = remoteTraits
    }

    @JsonClass(generateAdapter = true)
    data class MasonryContainerTextLargeVisualModel(
        @Json(name = "attributes") val remoteAttributes: MasonryTextLargeVisualAttributes,
        @Json(name = "traits") val remoteTraits: TextLargeVisualTraits = TextLargeVisualTraits()
    ) : MasonryContainerItemModel {
        override val type = MasonryWidgetType.TextLargeVisual
        override val attributes: MasonryTextLargeVisualAttributes = remoteAttributes
        override val traits: TextLargeVisualTraits = remoteTraits
    }

    @JsonClass(generateAdapter = true)
    data class MasonryContainerTextSmallVisualModel(
        @Json(name = "attributes") val remoteAttributes: MasonryTextSmallVisualAttributes,
        @Json(name = "traits") val remoteTraits: TextSmallVisualTraits = TextSmallVisualTraits()
    ) : MasonryContainerItemModel {
        override val type = MasonryWidgetType.TextSmallVisual
        override val attributes: MasonryTextSmallVisualAttributes = remoteAttributes
        override val traits: TextSmallVisualTraits = remoteTraits
    }

    /**
     * No traits are read, and the traits member is always an EmptyTraits instance.
     */
    @JsonClass(generateAdapter = true)
    data class MasonryContainerTwoUpCardModel(
        @Json(name = "attributes") val remoteAttributes: MasonryTwoUpCardAttributes,
    ) : MasonryContainerItemModel {
        override val type = MasonryWidgetType.TwoUpCard
        override val attributes: MasonryTwoUpCardAttributes = remoteAttributes
        override val traits: EmptyTraits = EmptyTraits()
    }

    data class MasonryContainerUnknownModel(
        val empty: String = ""
    ) : MasonryContainerItemModel {
        override val type = MasonryWidgetType.Unknown
        /**
         * Both attributes and traits are empty objects, so code rendering this variant finds no
         * content fields to read.
         */
        override val attributes: EmptyAttributes = EmptyAttributes()
        override val traits: EmptyTraits = EmptyTraits()
    }
}
