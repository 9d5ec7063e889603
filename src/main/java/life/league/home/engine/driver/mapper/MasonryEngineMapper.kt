/*
 * Converts a DisplayMasonryWidget into the engine's node properties and type string, choosing a
 * properties class by the widget's subtype. Leaf widgets wrap their data and the given parent info
 * directly. Stack and carousel widgets build a child MasonryEngineMapper per item and wrap each
 * result in a MasonryWebSocketNode with a fresh id. Each child gets a MasonryParentNodeInfo giving
 * its index, the item count, the parent id and the container's analytics names, so nesting
 * recurses through properties(). The analytics object and configKey are passed unchanged to every
 * child mapper and node.
 */
package life.league.home.engine.driver.mapper

import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.data.models.DisplayMasonryWidget
import life.league.home.data.models.DisplayMasonryWidget.CustomWidget
import life.league.home.data.models.DisplayMasonryWidget.ExtraSmallVisualWidget
import life.league.home.data.models.DisplayMasonryWidget.GenericCarouselWidget
import life.league.home.data.models.DisplayMasonryWidget.HeroBannerWidget
import life.league.home.data.models.DisplayMasonryWidget.ImageFooter
import life.league.home.data.models.DisplayMasonryWidget.NotificationBannerWidget
import life.league.home.data.models.DisplayMasonryWidget.NotificationCardWidget
import life.league.home.data.models.DisplayMasonryWidget.ProgressBarWidget
import life.league.home.data.models.DisplayMasonryWidget.ProgressRingWidget
import life.league.home.data.models.DisplayMasonryWidget.SectionHeaderWidget
import life.league.home.data.models.DisplayMasonryWidget.StackWidget
import life.league.home.data.models.DisplayMasonryWidget.TextCtaCardWidget
import life.league.home.data.models.DisplayMasonryWidget.TextLargeVisualWidget
import life.league.home.data.models.DisplayMasonryWidget.TextSmallVisualWidget
import life.league.home.data.models.DisplayMasonryWidget.TwoUpCardWidget
import life.league.home.engine.node.MasonryWebSocketNode
import life.league.home.engine.node.properties.MasonryCTACardRendererProperties
import life.league.home.engine.node.properties.MasonryCarouselRendererProperties
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.properties.MasonryHeroBannerRendererProperties
import life.league.home.engine.node.properties.MasonryImageFooterRendererProperties
import life.league.home.engine.node.properties.MasonryLargeCardRendererProperties
import life.league.home.engine.node.properties.MasonryNotificationBannerRendererProperties
import life.league.home.engine.node.properties.MasonryNotificationCardRendererProperties
import life.league.home.engine.node.properties.MasonryProgressBarRendererProperties
import life.league.home.engine.node.properties.MasonryProgressRingRendererProperties
import life.league.home.engine.node.properties.MasonrySmallCardRendererProperties
import life.league.home.engine.node.properties.MasonryStackRendererProperties
import life.league.home.engine.node.properties.MasonryTwoUpCardRendererProperties
import life.league.home.engine.node.properties.MasonryXSCardRendererProperties
import life.league.home.engine.node.properties.legacy.MasonrySectionHeaderRendererProperties
import life.league.home.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.home.main.usecases.ContainerItemsAnalyticsNamesUseCase
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties
import util.UuidGenerator

/**
 * One mapper handles one widget; the constructor values are shared read-only by properties() and
 * type() and copied into every nested mapper.
 */
class MasonryEngineMapper(
  private val widget: DisplayMasonryWidget,
  private val analytics: MasonryScreenAnalytics,
  private val configKey: String,
) {

  /**
   * Builds one node per carousel item in list order; for items A, B, C the parent infos hold
   * indexes 0, 1 and 2, each with numberOfItems 3 and the carousel's own data as carouselData.
   */
  private fun DisplayMasonryWidget.GenericCarouselWidget.createCarouselRendererProperties(
    parentId: String?,
    parentInfo: MasonryParentNodeInfo? = null,
  ): MasonryCarouselRendererProperties {
    // Analytics names are computed once for the whole item list, and the same result goes into
    // every child's parent info and into the returned properties.
    val containerItemsAnalyticNames = ContainerItemsAnalyticsNamesUseCase().invoke(items)
    val carouselItems = items.mapIndexed { index, item ->
      val mapper = MasonryEngineMapper(
        widget = item,
        analytics = analytics,
        configKey = configKey
      )
      val currentItemParentInfo = MasonryParentNodeInfo(
        indexInParent = index,
        numberOfItems = items.size,
        parentId = parentId,
        itemsAnalyticsNames = containerItemsAnalyticNames,
        carouselData = data
      )
      // The child's properties() is called with parentInfo only, so its parentId stays null; if
      // the child is itself a stack or carousel, its own items get a null parentId.
      MasonryWebSocketNode(
        id = generateRandomId(),
        type = mapper.type(),
        configKey = configKey,
        properties = mapper.properties(
          parentInfo = currentItemParentInfo
        ),
        async = null,
        analytics = analytics
      )
    }

    // The names are copied into an ArrayList here, while the stack variant passes them on as
    // returned.
    return life.league.home.engine.node.properties.MasonryCarouselRendererProperties(
      data = data,
      items = carouselItems,
      itemsAnalyticsNames = containerItemsAnalyticNames.toCollection(ArrayList()),
      parentInfo = parentInfo
    )
  }

  /**
   * Mirrors the carousel builder, but each child's parent info carries the stack's data as
   * stackData instead of carouselData.
   */
  private fun DisplayMasonryWidget.StackWidget.createStackRendererProperties(
    parentId: String?,
    parentInfo: MasonryParentNodeInfo? = null,
  ): MasonryStackRendererProperties {
    val containerItemsAnalyticNames = ContainerItemsAnalyticsNamesUseCase().invoke(items)
    val stackItems = items.mapIndexed { index, item ->
      val mapper = MasonryEngineMapper(
        widget = item,
        analytics = analytics,
        configKey = configKey
      )
      val currentItemParentInfo = MasonryParentNodeInfo(
        indexInParent = index,
        numberOfItems = items.size,
        parentId = parentId,
        itemsAnalyticsNames = containerItemsAnalyticNames,
        stackData = data
      )
      MasonryWebSocketNode(
        id = generateRandomId(),
        type = mapper.type(),
        configKey = configKey,
        properties = mapper.properties(
          parentInfo = currentItemParentInfo
        ),
        async = null,
        analytics = analytics
      )
    }

    return life.league.home.engine.node.properties.MasonryStackRendererProperties(
      data = data,
      items = stackItems,
      itemsAnalyticsNames = containerItemsAnalyticNames,
      parentInfo = parentInfo
    )
  }

  /**
   * Called once per child node, so sibling nodes come from separate generate calls.
   */
  private fun generateRandomId(): String {
    // Generates an id for the mapped masonry engine nodes
    return UuidGenerator.generate("toString(...)")
  }

  /**
   * Dispatches on the widget's runtime subtype. parentInfo describes where this widget sits inside
   * a container, and parentId is read only by stack and carousel widgets, which hand it to their
   * children. A widget of any other subtype yields an empty anonymous MasonryEngineNodeProperties
   * rather than an error.
   */
  fun properties(
    parentInfo: MasonryParentNodeInfo? = null,
    parentId: String? = null
  ): MasonryEngineNodeProperties =
    when (widget) {
      is ExtraSmallVisualWidget -> MasonryXSCardRendererProperties(
        data = widget.data,
        parentInfo = parentInfo
      )

      is TextCtaCardWidget -> MasonryCTACardRendererProperties(
        data = widget.data,
        parentInfo = parentInfo
      )

      is HeroBannerWidget -> MasonryHeroBannerRendererProperties(
        data = widget.data,
        parentInfo = parentInfo
      )

      is ProgressBarWidget -> MasonryProgressBarRendererProperties(
        data = widget.data,
        parentInfo = parentInfo
      )

      is ProgressRingWidget -> MasonryProgressRingRendererProperties(
        data = widget.data,
        parentInfo = parentInfo
      )

      is TextSmallVisualWidget -> MasonrySmallCardRendererProperties(
        data = widget.data,
        parentInfo = parentInfo
      )

      is TextLargeVisualWidget -> MasonryLargeCardRendererProperties(
        data = widget.data,
        parentInfo = parentInfo
      )

      is NotificationBannerWidget -> MasonryNotificationBannerRendererProperties(
        data = widget.data,
        parentInfo = parentInfo
      )

      is NotificationCardWidget -> MasonryNotificationCardRendererProperties(
        data = widget.data,
        parentInfo = parentInfo
      )

      is SectionHeaderWidget -> MasonrySectionHeaderRendererProperties(
        data = widget.data,
        parentInfo = parentInfo
      )

      is TwoUpCardWidget -> {
        MasonryTwoUpCardRendererProperties(
          data = widget.data,
          parentInfo = parentInfo
        )
      }

      is ImageFooter -> {
        MasonryImageFooterRendererProperties(
          data = widget.data,
          parentInfo = parentInfo
        )
      }

      is StackWidget -> {
        // Recurses into the stack's items, so the returned properties already contain fully mapped
        // child nodes.
        widget.createStackRendererProperties(
          parentId = parentId,
          parentInfo = parentInfo,
        )
      }

      is GenericCarouselWidget -> {
        widget.createCarouselRendererProperties(
          parentId = parentId,
          parentInfo = parentInfo,
        )
      }

      is CustomWidget -> {
        // Unlike the other branches, parent info is set after construction through the property
        // rather than as a constructor argument.
        MasonryCustomRendererProperties(
          widgetData = widget.data
        ).apply {
          // Parent info is always overridden from this level
          this.parentInfo = parentInfo
        }
      }

      else -> object : MasonryEngineNodeProperties {}
    }

  /**
   * A widget with a null type maps to an empty string, so callers never receive null.
   */
  fun type(): String = widget.type ?: ""
}
