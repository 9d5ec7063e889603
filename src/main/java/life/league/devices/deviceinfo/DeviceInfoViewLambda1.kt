/*
 * Holds one shared composable lambda, run in a lazy list item scope, that emits a vertical spacer.
 */
package life.league.devices.deviceinfo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import life.league.genesis.core.OneVerticalSpacer

internal object DeviceInfoViewLambda1 {
    var lambda: @Composable LazyItemScope.() -> Unit = {
        OneVerticalSpacer()
    }
        private set
}
