/*
 * Keeps one process-wide debug setting: a non-null config means debug mode is on and null means
 * off. Enabling installs the given config or a default one, and each toggle writes a log entry.
 */
package life.league.genesis.core.theme.manager

import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object GDSDebugManager {
    var debugConfig: DebugConfig? = null
        private set

    data class DebugConfig(
        val inspector: GDSInspector? = GDSInspector()
    )

    /**
     * Unless set, backgroundColor is labelBackgroundColor at 30% alpha, so changing only the label
     * colour also tints the background.
     */
    data class GDSInspector(
        val borderWidth: Dp = 2.dp,
        val borderColor: Color = Color.Red,
        val labelBackgroundColor: Color = Color.Red,
        val backgroundColor: Color = labelBackgroundColor.copy(alpha = 0.3f),
        val labelTextColor: Color = Color.White
    )

    fun enableDebugMode(config: DebugConfig? = null) {
        /**
         * A null argument still enables debug mode, using the default inspector.
         */
        debugConfig = config ?: DebugConfig()
        Log.i("GDSDebugManager", "Genesis debug mode enabled with config: $debugConfig")
    }

    fun disableDebugMode() {
        debugConfig = null
        Log.i("GDSDebugManager", "Genesis debug mode disabled")
    }

    fun isDebugModeEnabled(): Boolean {
        return debugConfig != null
    }
}
