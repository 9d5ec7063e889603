package life.league.home.engine.node.renderer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.home.engine.node.properties.MasonryStickyLayoutRendererProperties
import life.league.home.engine.ui.MasonryContentPadding
import life.league.home.engine.ui.modifier.fillMasonryContainer
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.node.ui.MasonryNodeHideAnimation

@Composable
private fun RendererLayout(
	verticalPadding: Dp,
	values: PaddingValues,
	properties: MasonryStickyLayoutRendererProperties,
	modifier: Modifier = Modifier,
) {
	// Start and end insets swap sides in right-to-left layouts, so both are resolved against this
	// direction.
	val direction = LocalLayoutDirection.current
	// Remembered so the scroll offset survives recomposition. The scrolling Column pads after
	// verticalScroll, so its verticalPadding scrolls with the content. Its weight(1f) gives it
	// only the height left by the header and footer, which therefore stay pinned.
	val state = rememberScrollState()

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
			// An empty header adds no Box and no padding.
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
						MasonryEngineNode(node, hideAnimation = MasonryNodeHideAnimation.SHRINK_VERTICAL)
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
					// Placed outside the padded Box so the divider spans the full container rather
					// than the inset content.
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
						properties.footer.forEach { node ->
							MasonryEngineNode(node, hideAnimation = MasonryNodeHideAnimation.SHRINK_VERTICAL)
						}
					}
				}
			} else {
				// With no footer, this reserves the bottom inset the footer Box would otherwise
				// apply, so the scrolling content does not end flush against the bottom edge.
				Spacer(Modifier.height(values.calculateBottomPadding()))
			}
		}
	}
}

/**
 * Composable only because it reads LocalLayoutDirection to resolve the start inset; the end inset
 * is not carried over.
 */
@Composable
internal fun PaddingValues.toMasonryContentPadding() =
	MasonryContentPadding(
		start = calculateStartPadding(LocalLayoutDirection.current),
		top = calculateTopPadding(),
		bottom = calculateBottomPadding(),
	)
