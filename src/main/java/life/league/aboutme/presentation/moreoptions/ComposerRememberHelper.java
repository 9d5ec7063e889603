/*
 * Opens two nested replace groups on the composer, groupKey outside and cacheKey inside, and
 * returns the value remembered at that slot.
 */
package life.league.aboutme.presentation.moreoptions;

import androidx.compose.runtime.Composer;

public final class ComposerRememberHelper {
    public static Object rememberCachedValue(Composer composer, int groupKey, int cacheKey) {
        // Both groups are left open on return, so the caller must end two groups afterwards to
        // keep the composer balanced.
        composer.startReplaceGroup(groupKey);
        composer.startReplaceGroup(cacheKey);
        return composer.rememberedValue();
    }
}
