/*
 * Emits a Spacer, then opens a replace group keyed by groupKey and returns its remembered value.
 */
package life.league.genesis.commons.compose.component.input;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerRememberHelper {
    public static Object spacerRemember(Modifier modifier, Composer composer, int changed, int groupKey) {
        SpacerKt.Spacer(modifier, composer, changed);
        // The group is still open on return, so the caller must close it with endReplaceGroup.
        composer.startReplaceGroup(groupKey);
        return composer.rememberedValue();
    }
}
