/*
 * Holds a composable that can be reassigned and runs only in a Row scope; it draws the
 * question-circle drawable through GenesisIcon, with null as its second argument.
 */
package life.league.devices.devicessettings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import life.league.devices.R
import life.league.genesis.core.component.icon.GenesisIcon

internal object AppsAndDevicesViewQuestionIcon {
    var content: @Composable RowScope.() -> Unit = {
        GenesisIcon(
            R.drawable.ic_question_circle,
            null
        )
    }
}
