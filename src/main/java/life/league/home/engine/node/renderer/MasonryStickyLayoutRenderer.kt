/*
 * Renders a sticky layout node as a fixed header, a vertically scrolling main area and a fixed
 * footer. Render casts the node's properties and actions, and stops without output if either cast
 * fails or configKey is null. It logs and stops for nested or embedded nodes, then reads the
 * node's state from the controller. It evaluates the padding lambda and publishes that padding
 * through LocalMasonryScreenConfig, so child nodes see it, before handing the state to
 * RendererLayout. toMasonryContentPadding converts the padding into the screen config's shape.
 */
package life.league.home.engine.node.renderer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.actions.MasonryStickyLayoutActions
import life.league.home.engine.node.properties.MasonryStickyLayoutRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.engine.ui.LocalMasonryScreenConfig
import life.league.home.extensions.toGenesisSpacing
import life.league.home.logger.MasonryLogger
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.home.engine.ui.MasonryContentPadding
import life.league.home.engine.ui.modifier.fillMasonryContainer
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.node.ui.MasonryNodeHideAnimation

/**
 * Renderer for sticky layout nodes. Only root, non-embedded nodes are rendered;
 * nested or embedded nodes are logged and skipped.
 */
class MasonryStickyLayoutRenderer(
    private val contentPadding: @Composable () -> PaddingValues = {
        val oneAndHalf = GenesisTheme.spacing.oneAndHalf
        PaddingValues(
            top = oneAndHalf,
            bottom = oneAndHalf,
            start = oneAndHalf,
            end = oneAndHalf,
        )
    }
) : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        val nodeProperties = node.properties as? MasonryStickyLayoutRendererProperties
        val nodeActions = node.actions as? MasonryStickyLayoutActions
        val configKey = node.configKey
        // MasonryExtractInfo is built only when all three values are present; otherwise the null
        // makes the elvis below return, so nothing is drawn.
        val extractInfo = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        // Only the properties are used here; actions and configKey only gate rendering.
        val (properties, _, _) = extractInfo ?: return

        // Both conditions must hold, so a root node with embedded = true is rejected just like a
        // non-root node.
        val isRenderingAreaNode = node.isRoot && !properties.embedded
        if (!isRenderingAreaNode) {
            MasonryLogger.e(
                tag = "MasonryStickyLayout",
                message = "Detected nested or embedded MasonryStickyLayout node; this is not supported"
            )
            return
        }

        // The stored state is seeded with the extracted properties on first call; a null state or
        // value renders nothing.
        val updatedNodeProperties = controller.stateController.getStateOrInitialize(
            nodeId = node.id,
            initialState = properties,
        )?.value ?: return

        // The configured spacing becomes the top and bottom padding of the scrolling area, falling
        // back to no spacing.
        val spaceBy = updatedNodeProperties.spacing.toGenesisSpacing(
            fallback = GenesisTheme.spacing.none
        )

        // The lambda is invoked inside composition because the default reads GenesisTheme; that
        // default gives oneAndHalf on every side.
        val contentPadding = this.contentPadding()
        // Only contentPadding is replaced in a copy of the current config, so other screen
        // settings pass through to child nodes unchanged.
        val screenConfig = LocalMasonryScreenConfig.current.copy(
            contentPadding = contentPadding.toMasonryContentPadding()
        )
        CompositionLocalProvider(
            LocalMasonryScreenConfig provides screenConfig
        ) {
            RendererLayout(
                verticalPadding = spaceBy,
                values = contentPadding,
                properties = updatedNodeProperties,
                modifier = modifier.setTestTagIdIfProvided(node.locatorId),
            )
        }
    }
}

@Composable
private fun RendererLayout(
	verticalPadding: Dp,
	values: PaddingValues,
	properties: MasonryStickyLayoutRendererProperties,
	modifier: Modifier = Modifier,
) {
	val direction = LocalLayoutDirection.current
	val state = rememberScrollState()

	// The outer Column carries the caller's modifier and test tag; the inner Column uses
	// weight(1f) to take all remaining height.
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		/**
		 * This [Column] holds the sticky header, the scrolling content and the sticky footer
		 */
		Column(
			modifier = Modifier
				.fillMaxSize()
				.weight(1f),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// The header is drawn only when it has nodes, inset by the full content padding on all
			// four sides.
			if (properties.header.isNotEmpty()) {
				Box(
					modifier = Modifier
						.padding(
							start = values.calculateStartPadding(direction),
							top = values.calculateTopPadding(),
							end = values.calculateEndPadding(direction),
							bottom = values.calculateBottomPadding(),
						),
					contentAlignment = Alignment.TopStart
				) {
					properties.header.forEach { node ->
						MasonryEngineNode(node, animation = MasonryNodeHideAnimation.SHRINK_VERTICAL)
					}
				}
			}

			/**
			 * This [Column] is the scrolling content
			 */
			Column(
				modifier = Modifier
					.verticalScroll(state)
					.padding(
						start = values.calculateStartPadding(direction),
						top = verticalPadding,
						end = values.calculateEndPadding(direction),
						bottom = verticalPadding
					)
					.weight(1f)
					.fillMaxSize(),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				// The scrolling column has weight(1f), so header and footer keep their measured
				// heights while only this area scrolls. Its padding comes after verticalScroll, so
				// the padding scrolls with the content.
				properties.main.forEach { node ->
					MasonryEngineNode(node)
				}
			}

			/**
			 * This [Column] is the sticky content
			 */
			if (properties.footer.isNotEmpty()) {
				Column(
					modifier = Modifier,
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start
				) {
					// The divider uses fillMasonryContainer so it spans the container edge to
					// edge, separating the footer from the scrolling area.
					GenesisDivider(
						modifier = Modifier.fillMasonryContainer()
					)

					Box(
						modifier = Modifier
							.padding(
								start = values.calculateStartPadding(direction),
								top = values.calculateTopPadding(),
								end = values.calculateEndPadding(direction),
								bottom = values.calculateBottomPadding(),
							),
						contentAlignment = Alignment.TopCenter
					) {
						// Footer nodes are centred horizontally, unlike the start-aligned header.
						properties.footer.forEach { node ->
							MasonryEngineNode(node, animation = MasonryNodeHideAnimation.SHRINK_VERTICAL)
						}
					}
				}
			} else {
				// Without a footer, this spacer keeps the bottom content padding below the
				// scrolling area.
				Spacer(Modifier.height(values.calculateBottomPadding()))
			}
		}
	}
}

/**
 * Only the start side sets horizontal, resolved in the current layout direction, so any end
 * padding is dropped. With the default lambda, horizontal, top and bottom all equal oneAndHalf.
 */
@Composable
internal fun PaddingValues.toMasonryContentPadding(): MasonryContentPadding =
    MasonryContentPadding(
        horizontal = calculateStartPadding(LocalLayoutDirection.current),
        top = calculateTopPadding(),
        bottom = calculateBottomPadding(),
    )
