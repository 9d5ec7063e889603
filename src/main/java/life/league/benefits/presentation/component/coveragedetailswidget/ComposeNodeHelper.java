package life.league.benefits.presentation.component.coveragedetailswidget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodeHelper {
    // Applies the modifier to the current node, then opens a replace group and returns its remembered value.
    public static Object updateModifierAndRemember(ComposeUiNode.Companion companion, Composer composer, Modifier modifier, Composer groupComposer, int key) {
        // The modifier goes onto the current node before the new group opens, so the group does
        // not contain it.
        Updater.set_impl_2(composer, modifier, companion.getSetModifier());
        groupComposer.startReplaceGroup(key);
        return groupComposer.rememberedValue();
    }
}
