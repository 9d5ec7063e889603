/*
 * Draws a debug inspector over a composable, but only while GDSDebugManager holds an inspector
 * config; otherwise the modifier comes back unchanged. The outline takes one of two forms. It is
 * either a stroked and filled path inset by the border width, or a plain Compose border. A
 * composed draw layer then runs after the content. It adds a background fill in the plain-border
 * mode and a name label.
 */
package life.league.genesis.core.internal.extension

import androidx.compose.foundation.border
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.draw.path.addRoundRectPath
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.manager.GDSDebugManager

/**
 * Draws over the content a square-cornered outline, built by addRoundRectPath with both radii zero
 * and inset by `inset`. It strokes the outline, then fills it with backgroundColor unless
 * hideBackground is set.
 */
private fun Modifier.debugOuterBorder(
    borderColor: Color,
    backgroundColor: Color,
    borderWidth: Dp,
    inset: Dp = 0.dp,
    hideBackground: Boolean = false,
) = drawWithContent {
    // The content is drawn first so that the outline and fill sit on top of it.
    drawContent()
    val outlinePath =
        addRoundRectPath(
            width = size.width,
            height = size.height,
            borderWidth = borderWidth.toPx(),
            padding = inset.toPx(),
            smallRadius = 0.dp.toPx(),
            largeRadius = 0.dp.toPx(),
            leftLarge = false,
            rightLarge = false
        )
    drawPath(outlinePath, borderColor, style = Stroke(borderWidth.toPx()))
    if (!hideBackground) {
        drawPath(outlinePath, backgroundColor)
    }
}

/**
 * The defaults give a plain border, a background fill and a label.
 */
fun Modifier.debugWithGenesisCoreInspector(
    name: String,
    expandBorder: Boolean = false,
    hideLabel: Boolean = false,
    hideBackgroundColor: Boolean = false,
): Modifier {
    // A null config or a null inspector returns this, so no debug drawing is added.
    return GDSDebugManager.debugConfig?.inspector?.let {
        thenIf(expandBorder) {
            // The inset equals the border width, and the default leaves the fill on. Expanded mode
            // therefore already fills the area.
            debugOuterBorder(it.borderColor, it.backgroundColor, it.borderWidth, it.borderWidth)
        }
            .thenIf(!expandBorder) {
                border(it.borderWidth, it.borderColor)
            }
            .composed {
                val textMeasure = rememberTextMeasurer()
                val labelStyle =
                    GenesisTheme.typography.label.copy(
                        color = it.labelTextColor,
                        background = it.labelBackgroundColor
                    )
                // The remember keys rebuild the draw lambda only when a flag, the config, the name
                // or the style changes.
                return@composed drawWithContent(
                    remember(
                        expandBorder,
                        hideBackgroundColor,
                        it,
                        hideLabel,
                        textMeasure,
                        name,
                        labelStyle
                    ) {
                        {
                            drawContent()
                            // In expanded mode the fill comes from debugOuterBorder, so
                            // hideBackgroundColor affects only the plain-border mode.
                            if (!expandBorder && !hideBackgroundColor) {
                                drawRect(
                                    color = it.backgroundColor,
                                    size = size
                                )
                            }
                            if (!hideLabel) {
                                // The label is drawn at the top-left with "Genesis" stripped and a
                                // space on each side, so "GenesisButton" becomes " Button ".
                                drawText(
                                    textMeasure,
                                    " ${name.replace("Genesis", "")} ", style = labelStyle
                                )
                            }
                        }
                    }
                )
            }
    } ?: this
}
