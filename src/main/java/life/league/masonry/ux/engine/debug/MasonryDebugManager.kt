/*
 * Holds a process-wide debug switch: enableDebugMode stores a DebugConfig, using a default one
 * when given null, disableDebugMode clears it, and isDebugModeEnabled reports whether one is set.
 * The inspector settings hold the border width, the label color and which node details to show,
 * and they map any index to a border color from a fixed palette.
 */
package life.league.masonry.ux.engine.debug

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object MasonryDebugManager {

    data class DebugConfig(
        val inspector: MasonryInspector? = MasonryInspector()
    )

    data class MasonryInspector(
        val borderWidth: Dp =  2.dp,
        val labelTextColor: Color =  Color.White,
        val showNodeId: Boolean =  false,
        val showNodeType: Boolean =  true,
        val showNamespace: Boolean =  true,
    ) {
        companion object {
            /**
             * With eight colors, index 9 wraps to 9 % 8 = 1, the second entry.
             */
            private val BORDER_COLORS: List<Color> = listOf(
                Color(0xFFE53E3E),
                Color(0xFF3182CE),
                Color(0xFF38A169),
                Color(0xFFD69E2E),
                Color(0xFF805AD5),
                Color(0xFF319795),
                Color(0xFFE91E63),
                Color(0xFF718096)
            )
        }

        // Cycles through the palette so any index maps to a color
        internal fun getBorderColor(index: Int): Color =
            BORDER_COLORS[index % BORDER_COLORS.size]
    }

    /**
     * Null means debug mode is off, and only this object can assign it.
     */
    internal var debugConfig: DebugConfig? = null
        private set

    fun enableDebugMode(config: DebugConfig? = null) {
        debugConfig = config ?: DebugConfig()
    }

    fun disableDebugMode() {
        debugConfig = null
    }

    fun isDebugModeEnabled(): Boolean = debugConfig != null

}
