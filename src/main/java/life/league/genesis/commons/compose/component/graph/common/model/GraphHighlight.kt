/*
 * Styles the highlight drawn by drawHighlight: title, text style, colors, and a corner radius
 * defaulting to 10.
 */
package life.league.genesis.commons.compose.component.graph.common.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class GraphHighlight(
    val title: String,
    val textStyle: TextStyle,
    val textColor: Color,
    val lineColor: Color,
    val backgroundColor: Color,
    val cornerRadius: Float = 10f,
)
