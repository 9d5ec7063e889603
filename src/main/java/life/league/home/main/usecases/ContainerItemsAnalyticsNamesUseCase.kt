/*
 * Turns a list of display widgets into an array of flat records, one per item and in the same
 * order. Each widget subtype picks which of its own fields fill mainText, subText and linkUrl, and
 * type is set from that subtype's remoteKey.
 */
package life.league.home.main.usecases

import life.league.home.contract.data.MasonryWidgetType
import life.league.home.data.models.DisplayMasonryWidget

/**
 * Holds no state, so one instance can be reused across calls.
 */
class ContainerItemsAnalyticsNamesUseCase {
  /**
   * Fields a subtype does not supply keep the "" default. ImageFooter and TwoUpCard set only type,
   * and MetricCard sets only subText (from heading) and type. ProductCard takes subText from
   * vendor and linkUrl from itemClickDeeplinkUrl.
   */
  operator fun invoke(items: List<DisplayMasonryWidget>): Array<ContainerItemAnalyticsData> {
    // map returns one record per item, so the array length always equals items.size, and an empty
    // list gives an empty array.
    return items.map {
      // Any subtype not matched here falls to the else branch and yields a record whose four
      // fields are all "".
      when (it) {
        is DisplayMasonryWidget.ExtraSmallVisualWidget -> ContainerItemAnalyticsData(
          mainText = it.data.title,
          subText = it.data.description,
          type = MasonryWidgetType.ExtraSmallVisual.remoteKey,
          linkUrl = it.data.deeplinkUrl
        )

        is DisplayMasonryWidget.ImageFooter -> ContainerItemAnalyticsData(
          type = MasonryWidgetType.ImageFooter.remoteKey
        )

        is DisplayMasonryWidget.MetricCardWidget -> ContainerItemAnalyticsData(
          subText = it.data.heading,
          type = MasonryWidgetType.MetricCard.remoteKey
        )

        is DisplayMasonryWidget.NotificationBannerWidget -> ContainerItemAnalyticsData(
          mainText = it.data.title,
          subText = it.data.description,
          type = MasonryWidgetType.NotificationBanner.remoteKey,
          linkUrl = it.data.deeplinkUrl
        )

        is DisplayMasonryWidget.NotificationCardWidget -> ContainerItemAnalyticsData(
          mainText = it.data.heading,
          subText = it.data.subheading,
          type = MasonryWidgetType.NotificationCard.remoteKey,
          linkUrl = it.data.deeplinkUrl
        )

        is DisplayMasonryWidget.ProductCardWidget -> ContainerItemAnalyticsData(
          mainText = it.data.title,
          subText = it.data.vendor,
          type = MasonryWidgetType.ProductCard.remoteKey,
          linkUrl = it.data.itemClickDeeplinkUrl
        )

        is DisplayMasonryWidget.ProgressBarWidget -> ContainerItemAnalyticsData(
          mainText = it.data.heading,
          subText = it.data.eyebrow,
          type = MasonryWidgetType.ProgressBar.remoteKey,
          linkUrl = it.data.deeplinkUrl
        )

        is DisplayMasonryWidget.ProgressRingWidget -> ContainerItemAnalyticsData(
          subText = it.data.eyebrow,
          type = MasonryWidgetType.ProgressRing.remoteKey,
          linkUrl = it.data.deeplinkUrl
        )

        is DisplayMasonryWidget.SectionHeaderWidget -> ContainerItemAnalyticsData(
          mainText = it.data.headingText,
          type = MasonryWidgetType.SectionHeader.remoteKey
        )

        is DisplayMasonryWidget.TextCtaCardWidget -> ContainerItemAnalyticsData(
          mainText = it.data.title,
          subText = it.data.description,
          type = MasonryWidgetType.TextWithButton.remoteKey,
          linkUrl = it.data.deeplinkUrl
        )

        is DisplayMasonryWidget.TextLargeVisualWidget -> ContainerItemAnalyticsData(
          mainText = it.data.title,
          subText = it.data.description,
          type = MasonryWidgetType.TextLargeVisual.remoteKey,
          linkUrl = it.data.deeplinkUrl
        )

        is DisplayMasonryWidget.TextSmallVisualWidget -> ContainerItemAnalyticsData(
          mainText = it.data.title,
          subText = it.data.description,
          type = MasonryWidgetType.TextSmallVisual.remoteKey,
          linkUrl = it.data.deeplinkUrl
        )

        is DisplayMasonryWidget.TwoUpCardWidget -> ContainerItemAnalyticsData(
          type = MasonryWidgetType.TwoUpCard.remoteKey
        )

        else -> ContainerItemAnalyticsData()
      }
    }.toTypedArray()
  }
}
