/*
 * Applies one modifier to the node being composed and returns a separate modifier carrying a test
 * tag.
 */
package life.league.benefits.presentation.ordernewcard.error;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;

public final class ErrorScreenModifierHelper {
    public static Modifier setNodeModifierWithTestTag(ComposeUiNode.Companion companion, Composer composer, Modifier prev, Modifier.Companion modifier, String tag) {
        // Stores prev on the node the composer is currently emitting, through the setter the
        // companion supplies.
        Updater.set_impl_2(composer, prev, companion.getSetModifier());
        // The result is built from the empty Modifier companion, so it carries only the tag and
        // not prev.
        return TestTagKt.testTag(modifier, tag);
    }
}
