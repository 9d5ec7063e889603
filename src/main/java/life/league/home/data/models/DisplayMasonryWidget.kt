/*
 * Wraps each masonry home widget payload in a display type that tells callers three things:
 * whether it has content to show, whether it carries widget settings, and whether it groups child
 * widgets. Most variants judge content by comparing their payload with a default-constructed
 * instance of the same data class, so a payload whose values all equal the defaults counts as
 * empty. The carousel and stack variants hold child widgets instead. They count as empty only when
 * that list is empty, and they rebuild per-item analytics data from the children on every read.
 * The base class holds the mutable moduleKey and type, which can only be assigned after
 * construction.
 */
package life.league.home.data.models

import life.league.home.contract.data.CustomWidgetUseCase
import life.league.home.contract.data.MasonryCarouselData
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.home.contract.data.MasonryExtraSmallVisualWidgetData
import life.league.home.contract.data.MasonryHeroBannerData
import life.league.home.contract.data.MasonryImageFooterData
import life.league.home.contract.data.MasonryMetricCardData
import life.league.home.contract.data.MasonryProductCardData
import life.league.home.contract.data.MasonryProgressBarData
import life.league.home.contract.data.MasonryProgressRingData
import life.league.home.contract.data.MasonryStackData
import life.league.home.contract.data.MasonryTextCtaCardData
import life.league.home.contract.data.MasonryTextLargeVisualWidgetData
import life.league.home.contract.data.MasonryTextSmallVisualWidgetData
import life.league.home.contract.data.MasonryTwoUpCardData
import life.league.home.contract.data.MasonryWelcomeHeaderData
import life.league.home.contract.data.MasonryWidgetSettings
import life.league.home.contract.data.NotificationBannerData
import life.league.home.contract.data.NotificationCardData
import life.league.home.contract.data.SectionHeaderData
import life.league.home.data.EmptyCustomWidgetUseCase
import life.league.home.main.usecases.ContainerItemAnalyticsData
import life.league.home.main.usecases.ContainerItemsAnalyticsNamesUseCase

sealed class DisplayMasonryWidget {
    /**
     * These two fields sit in the sealed base body and not in any subclass primary constructor, so
     * the generated equals, hashCode, toString and copy ignore them. Two widgets that differ only
     * in moduleKey compare equal, and copy() returns an instance with both fields reset to null.
     */
    var moduleKey: String? = null
    var type: String? = null
    /**
     * Returns false when the widget has nothing to render. Group variants check their children and
     * most others check their payload against its defaults.
     */
    abstract fun dataIsNotEmpty(): Boolean
    abstract fun hasWidgetSettings(): Boolean
    /**
     * True only for StackWidget and GenericCarouselWidget, the two variants that carry an items
     * list of nested DisplayMasonryWidget values.
     */
    abstract fun isGroupWidget(): Boolean

    data class CustomWidget(
        val data: MasonryCustomWidgetData = MasonryCustomWidgetData(),
        val displayUseCase: CustomWidgetUseCase = EmptyCustomWidgetUseCase()
    ) : DisplayMasonryWidget() {
        /**
         * Always reports content, whatever data holds. Both constructor parameters have defaults,
         * so CustomWidget() can be built without arguments.
         */
        override fun dataIsNotEmpty() = true
        override fun hasWidgetSettings() = false
        override fun isGroupWidget() = false
    }

    /**
     * A data class needs at least one constructor property, and nullValue supplies it. Every
     * answer here is false, so this variant never reports content, settings or children.
     */
    data class EmptyWidget(val nullValue: Int? = null) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty() = false
        override fun hasWidgetSettings() = false
        override fun isGroupWidget() = false
    }

    data class ExtraSmallVisualWidget(
        val data: MasonryExtraSmallVisualWidgetData
    ) : DisplayMasonryWidget() {
        /**
         * The check needs MasonryExtraSmallVisualWidgetData to be constructible with no arguments.
         * Any field that differs from its default makes the result true.
         */
        override fun dataIsNotEmpty() = data != MasonryExtraSmallVisualWidgetData()
        override fun hasWidgetSettings() = false
        override fun isGroupWidget() = false
    }

    data class GenericCarouselWidget(
        val data: MasonryCarouselData,
        val items: List<DisplayMasonryWidget> = listOf(),
    ) : DisplayMasonryWidget() {
        /**
         * Only the children decide this, so a carousel whose data is filled in but whose items
         * list is empty still reports no content.
         */
        override fun dataIsNotEmpty() = items.isNotEmpty()
        /**
         * A custom getter with no backing field. Each read creates a new use case, runs it over
         * items and returns a fresh array, and the value takes no part in equals.
         */
        val itemsAnalyticsData: Array<ContainerItemAnalyticsData>
            get() = ContainerItemsAnalyticsNamesUseCase().invoke(items)
        override fun hasWidgetSettings() = false
        override fun isGroupWidget() = true
    }

    data class HeroBannerWidget(
        val data: MasonryHeroBannerData,
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty() = data != MasonryHeroBannerData()
        override fun hasWidgetSettings() = false
        override fun isGroupWidget() = false
    }

    data class ImageFooter(
        val data: MasonryImageFooterData,
    ) : DisplayMasonryWidget() {
        /**
         * Unlike most siblings, only imageUrl is checked. An ImageFooter whose imageUrl has zero
         * characters reports no content even when its other fields are set.
         */
        override fun dataIsNotEmpty() = data.imageUrl.isNotEmpty()
        override fun hasWidgetSettings() = false
        override fun isGroupWidget() = false
    }

    data class MetricCardWidget(
        val data: MasonryMetricCardData,
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty() = data != MasonryMetricCardData()
        override fun hasWidgetSettings() = false
        override fun isGroupWidget() = false
    }

    data class NotificationBannerWidget(
        val data: NotificationBannerData,
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty() = data != NotificationBannerData()
        override fun hasWidgetSettings() = false
        override fun isGroupWidget() = false
    }

    data class NotificationCardWidget(
        val data: NotificationCardData,
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty() = data != NotificationCardData()
        override fun hasWidgetSettings() = false
        override fun isGroupWidget() = false
    }

    data class ProductCardWidget(
        val data: MasonryProductCardData,
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty() = data != MasonryProductCardData()
        override fun hasWidgetSettings() = false
        override fun isGroupWidget() = false
    }

    data class ProgressBarWidget(
        val data: MasonryProgressBarData,
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty() = data != MasonryProgressBarData()
        override fun hasWidgetSettings() = false
        override fun isGroupWidget() = false
    }

    data class ProgressRingWidget(
        val data: MasonryProgressRingData,
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty() = data != MasonryProgressRingData()
        override fun hasWidgetSettings() = false
        override fun isGroupWidget() = false
    }

    data class SectionHeaderWidget(
        val data: SectionHeaderData,
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty() = data != SectionHeaderData()
        override fun hasWidgetSettings() = false
        override fun isGroupWidget() = false
    }

    data class StackWidget(
        val data: MasonryStackData,
        val items: List<DisplayMasonryWidget> = listOf()
    ) : DisplayMasonryWidget() {
        /**
         * As with the carousel, the stack's own data is ignored, so a stack counts as non-empty as
         * soon as it has at least one child.
         */
        override fun dataIsNotEmpty() = items.isNotEmpty()
        /**
         * Recomputed from items on each access, so changes to the children's module keys or types
         * set later show up on the next read.
         */
        val itemsAnalyticsData: Array<ContainerItemAnalyticsData>
            get() = ContainerItemsAnalyticsNamesUseCase().invoke(items)
        override fun hasWidgetSettings() = false
        override fun isGroupWidget() = true
    }

    data class TextCtaCardWidget(
        val data: MasonryTextCtaCardData,
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty() = data != MasonryTextCtaCardData()
        override fun hasWidgetSettings() = false
        override fun isGroupWidget() = false
    }

    data class TextLargeVisualWidget(
        val data: MasonryTextLargeVisualWidgetData,
        var settings: MasonryWidgetSettings.TextLargeVisualWidgetSettings =
            MasonryWidgetSettings.TextLargeVisualWidgetSettings()
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty() = data != MasonryTextLargeVisualWidgetData()
        /**
         * Reports true even when settings still holds the default instance. The answer depends
         * only on the variant.
         */
        override fun hasWidgetSettings() = true
        override fun isGroupWidget() = false
    }

    data class TextSmallVisualWidget(
        val data: MasonryTextSmallVisualWidgetData,
        var settings: MasonryWidgetSettings.TextSmallVisualWidgetSettings =
            MasonryWidgetSettings.TextSmallVisualWidgetSettings()
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty() = data != MasonryTextSmallVisualWidgetData()
        /**
         * Like TextLargeVisualWidget, this always reports settings, and the settings var defaults
         * to an empty TextSmallVisualWidgetSettings.
         */
        override fun hasWidgetSettings() = true
        override fun isGroupWidget() = false
    }

    data class TwoUpCardWidget(
        val data: MasonryTwoUpCardData,
    ) : DisplayMasonryWidget() {
        override fun dataIsNotEmpty() = data != MasonryTwoUpCardData()
        override fun hasWidgetSettings() = false
        override fun isGroupWidget() = false
    }

    data class WelcomeHeaderWidget(
        val data: MasonryWelcomeHeaderData,
        val settings: MasonryWidgetSettings.WelcomeHeaderWidgetSettings
    ) : DisplayMasonryWidget() {
        /**
         * The settings value does not affect this check. A header whose data equals the defaults
         * reports no content even with settings supplied.
         */
        override fun dataIsNotEmpty() = data != MasonryWelcomeHeaderData()
        override fun hasWidgetSettings() = true
        override fun isGroupWidget() = false
    }
}
