/*
 * Checked exception with a fixed message, raised by the default provider methods when a module has
 * not supplied the requested widget.
 */
package life.league.home.contract.configuration;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class WidgetNotImplementedException extends Exception {

    public WidgetNotImplementedException() {
        super("The widget requested from this module has not been implemented");
    }
}
