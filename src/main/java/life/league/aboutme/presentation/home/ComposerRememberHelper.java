package life.league.aboutme.presentation.home;

import androidx.compose.runtime.Composer;

/**
 * Ends the current replace group, starts a new one with the given key
 * and returns the value remembered at that position.
 */
public final class ComposerRememberHelper {
    public static Object rememberReplaceGroupValue(Composer composer, int group) {
        // Ending first keeps the groups balanced; starting before ending would nest the new group
        // inside the old one.
        composer.endReplaceGroup();
        composer.startReplaceGroup(group);
        Object rememberedValue = composer.rememberedValue();
        return rememberedValue;
    }
}
