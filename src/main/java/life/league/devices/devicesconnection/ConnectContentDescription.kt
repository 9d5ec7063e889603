/*
 * Supplies a semantics block that sets the node's content description to the connect accessibility
 * text given at construction.
 */
package life.league.devices.devicesconnection

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class ConnectContentDescription(
    private val connectAccessibilityDescription: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = connectAccessibilityDescription
    }
}
