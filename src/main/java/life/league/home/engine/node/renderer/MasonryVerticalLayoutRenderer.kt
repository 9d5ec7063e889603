/*
 * Renders a vertical stack layout node, with an optional header, body, header button and footer
 * button, and one child engine node per item. Render checks that the node has the expected
 * properties, actions and config key, then reads its live properties from the controller's state
 * store. It resolves item spacing and content padding, and a root layout also publishes that
 * padding to descendants through the screen config. RendererVerticalLayout then builds the stack,
 * with scrolling and semantics depending on root or embedded state. Each child gets spacing from
 * nodeModifier, and dismissed children are hidden with an animation.
 */
package life.league.home.engine.node.renderer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.actions.MasonryVerticalLayoutActions
import life.league.home.engine.node.properties.MasonryVerticalLayoutRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.engine.ui.LocalMasonryScreenConfig
import life.league.home.extensions.toGenesisSpacing
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import life.league.genesis.commons.compose.semantics.columnCollectionInfo
import life.league.genesis.commons.compose.semantics.columnCollectionItemInfo
import life.league.home.engine.ui.MasonryContentPadding
import life.league.home.extensions.createActionHandler
import life.league.home.extensions.invokeDeeplink
import life.league.home.extensions.thenIf
import life.league.home.widgetui.StackWidget
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.node.ui.MasonryNodeHideAnimation

/**
 * The spacing and padding defaults are composable lambdas, so they read theme values during
 * composition. Root and nested layouts can get different item spacing, while the content padding
 * lambda is applied only to root layouts.
 */
public class MasonryVerticalLayoutRenderer(
  private val rootItemsSpaceBy: @Composable () -> Dp = { GenesisTheme.spacing.one },
  private val rootContentPadding: @Composable () -> PaddingValues = {
    PaddingValues(
      start = GenesisTheme.spacing.oneAndHalf,
      end = GenesisTheme.spacing.oneAndHalf,
      bottom = GenesisTheme.spacing.oneAndHalf,
    )
  },
  private val nestedItemsSpaceBy: @Composable () -> Dp = { GenesisTheme.spacing.one },
) : MasonryEngineRenderer {

  // Adds the node's test tag to the modifier and passes everything to RendererVerticalLayout.
  @Composable
  private fun RenderLayout(
    node: MasonryEngineNode,
    itemsSpaceBy: Dp,
    rootContentPadding: PaddingValues,
    controller: MasonryEngineController,
    properties: MasonryVerticalLayoutRendererProperties,
    actions: MasonryVerticalLayoutActions,
    modifier: Modifier,
  ) = RendererVerticalLayout(
    isRoot = node.isRoot,
    itemsSpaceBy = itemsSpaceBy,
    contentPadding = rootContentPadding,
    controller = controller,
    properties = properties,
    actions = actions,
    node = node,
    modifier = modifier.setTestTagIdIfProvided(node.locatorId),
  )

  @Composable
  override fun Render(
    node: MasonryEngineNode,
    controller: MasonryEngineController,
    modifier: Modifier,
  ) {
    // Render only when the node carries the expected properties, actions and a config key
    val nodeProperties = node.properties as? MasonryVerticalLayoutRendererProperties
    val nodeActions = node.actions as? MasonryVerticalLayoutActions
    val configKey = node.configKey
    val info = if (nodeProperties != null && nodeActions != null && configKey != null) {
      MasonryExtractInfo(nodeProperties, nodeActions, configKey)
    } else {
      null
    }
    val (properties, actions) = info ?: return

    // The state is initialised with the node's properties on the first call and read back on later
    // calls. Later renders therefore show the stored state, including its dismissed list, rather
    // than the node's properties. If the state is missing, nothing is rendered.
    val stateProperties = controller.stateController
      .getStateOrInitialize(
        nodeId = node.id,
        initialState = properties)?.value as MasonryVerticalLayoutRendererProperties? ?: return

    // The node's spacing setting is converted to a design-system spacing, and the root or nested
    // default is passed in as the fallback.
    val itemsSpaceBy = stateProperties.data.spacing.toGenesisSpacing(
      if (node.isRoot) rootItemsSpaceBy() else nestedItemsSpaceBy(),
    )
    // The padding is computed for every layout, but it is applied only when the layout is the
    // root.
    val contentPadding = rootContentPadding()

    // Root layouts expose their content padding to descendants through the screen config
    val nodeScreenConfig = if (node.isRoot) {
      // The current screen config is copied with only the content padding replaced, so its other
      // fields are kept.
      LocalMasonryScreenConfig.current.copy(contentPadding = contentPadding.toMasonryContentPadding())
    } else {
      null
    }

    // Only root layouts wrap their content in the provider, so nested layouts inherit the root's
    // padding instead of overriding it.
    if (nodeScreenConfig != null) {
      CompositionLocalProvider(
        LocalMasonryScreenConfig provides nodeScreenConfig,
      ) {
        RenderLayout(
          node = node,
          itemsSpaceBy = itemsSpaceBy,
          rootContentPadding = contentPadding,
          modifier = modifier,
          properties = stateProperties,
          actions = actions,
          controller = controller,
        )
      }
    } else {
      RenderLayout(
        node = node,
        itemsSpaceBy = itemsSpaceBy,
        rootContentPadding = contentPadding,
        modifier = modifier,
        properties = stateProperties,
        actions = actions,
        controller = controller,
      )
    }
  }
}

@Composable
private fun RendererVerticalLayout(
    isRoot: Boolean,
    itemsSpaceBy: Dp,
    contentPadding: PaddingValues,
    controller: MasonryEngineController,
    properties: MasonryVerticalLayoutRendererProperties,
    actions: MasonryVerticalLayoutActions,
    node: MasonryEngineNode,
    modifier: Modifier = Modifier,
) {
    val layoutDirection = LocalLayoutDirection.current
    // The scroll state is remembered on every composition, but it is used only when the layout is
    // scrollable.
    val scrollState = rememberScrollState()
    // Only a root layout that is not embedded scrolls; nested or embedded layouts take their
    // parent's scrolling.
    val isScrollable = isRoot && !properties.embedded
    // Links inside the HTML body are opened as deeplinks under the header button action's
    // namespace, or under "default" when that namespace is empty. The footer button runs
    // onBottomButtonClick.
    StackWidget(
        headerText = properties.data.header,
        headingPadding = headingPadding(
            isRoot = isRoot,
            properties = properties,
            contentPadding = contentPadding,
            layoutDirection = layoutDirection,
            itemsSpaceBy = itemsSpaceBy,
        ),
        headerButtonText = properties.data.headerButtonText,
        headerButtonOnClick = {
            controller.actionController.createActionHandler(actions.onHeaderButtonClick, node)?.invoke()
        },
        bodyText = properties.data.body,
        renderBodyTextAsHtml = true,
        footerButtonText = properties.data.buttonText,
        onHtmlLinkClick = {
            controller.actionController.invokeDeeplink(
                namespace = actions.onHeaderButtonClick.namespace.ifEmpty { "default" },
                deeplink = it,
                node = node
            )
        },
        footerButtonOnClick = {
            controller.actionController.createActionHandler(actions.onBottomButtonClick, node)?.invoke()
        },
        modifier = modifier
            .thenIf(isScrollable) { verticalScroll(scrollState) }
            .thenIf(isRoot) {
                // A root container gets only top and bottom padding here. Horizontal padding is
                // applied separately to the heading and to each child, so both line up with the
                // content padding.
                padding(
                    top = contentPadding.calculateTopPadding(),
                    bottom = contentPadding.calculateBottomPadding(),
                )
            }
            .thenIf(properties.data.isSemanticList) {
                // When the list is marked as semantic, the container reports collection info built
                // from the items.
                semantics { columnCollectionInfo(properties.items) }
            },
        elevation = GenesisTheme.spacing.none,

        ) {
        // Each child keeps its original index, and that index is matched against dismissedList. A
        // dismissed child animates out without shifting the indices or semantics positions of the
        // others.
        properties.items.forEachIndexed { index, node ->
            AnimatedVisibility(
                visible = !properties.dismissedList.contains(index),
                modifier = Modifier
                    .thenIf(properties.data.isSemanticList) {
                        semantics { columnCollectionItemInfo(index) }
                    }
            ) {
                // Child spacing comes from nodeModifier, and a hidden child shrinks vertically.
                MasonryEngineNode(
                    node = node,
                    modifier = Modifier.nodeModifier(
                        isRoot = isRoot,
                        contentPadding = contentPadding,
                        layoutDirection = layoutDirection,
                        itemsSpaceBy = itemsSpaceBy,
                        index = index,
                    ),
                    animation = MasonryNodeHideAnimation.SHRINK_VERTICAL,
                )
            }
        }
    }
}

/**
 * A root layout with a non-blank header, header button text or body gets start and end padding
 * from the content padding, the item spacing on top, and one spacing unit at the bottom. In every
 * other case the heading gets only the bottom unit.
 */
@Composable
private fun headingPadding(
    isRoot: Boolean,
    properties: MasonryVerticalLayoutRendererProperties,
    contentPadding: PaddingValues,
    layoutDirection: LayoutDirection,
    itemsSpaceBy: Dp,
): PaddingValues {
    return if (isRoot && (properties.data.header.isNotBlank() || properties.data.headerButtonText.isNotBlank() || properties.data.body.isNotBlank()))
        PaddingValues(
            start = contentPadding.calculateStartPadding(layoutDirection),
            top = itemsSpaceBy,
            end = contentPadding.calculateEndPadding(layoutDirection),
            bottom = GenesisTheme.spacing.one,
        ) else PaddingValues(bottom = GenesisTheme.spacing.one)
}

/**
 * Every child of a root layout gets the root's start and end padding and top spacing, the first
 * child included. In a nested layout, only children after the first get top spacing. For example,
 * with 8dp spacing the top gaps in a root layout are 8, 8, 8, and in a nested layout they are 0,
 * 8, 8.
 */
private fun Modifier.nodeModifier(
    isRoot: Boolean,
    contentPadding: PaddingValues,
    layoutDirection: LayoutDirection,
    itemsSpaceBy: Dp,
    index: Int,
): Modifier {
    return when {
        isRoot -> this.padding(
            start = contentPadding.calculateStartPadding(
                layoutDirection
            ),
            end = contentPadding.calculateEndPadding(layoutDirection),
            top = itemsSpaceBy,
        )

        index > 0 -> this.padding(top = itemsSpaceBy)
        else -> this
    }
}
