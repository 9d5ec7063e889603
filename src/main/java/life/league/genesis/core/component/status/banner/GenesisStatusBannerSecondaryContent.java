/*
 * Captures one status-banner call so it can be replayed: secondary and tertiary text, an action
 * callback with its label, a trailing icon slot and a modifier. invoke forwards the stored values
 * in constructor order to GenesisStatusBannerKt.updateStatusBannerEmojiCta, then the Composer and
 * Integer it receives.
 */
package life.league.genesis.core.component.status.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.status.params.GenesisStatus;

public final class GenesisStatusBannerSecondaryContent implements Function2 {
    public final Function0 $action;
    public final String $actionText;
    public final int $changed;
    public final int $defaultFlags;
    public final Modifier $modifier;
    public final String $secondaryText;
    public final GenesisStatus $status;
    public final Function2 $trailingIcon;
    public final String $tertiaryText;

    public GenesisStatusBannerSecondaryContent(GenesisStatus $status, String $secondaryText, String $tertiaryText, Function0 $action, Modifier $modifier, String $actionText, Function2 $trailingIcon, int $changed, int $defaultFlags) {
        this.$status = $status;
        this.$secondaryText = $secondaryText;
        this.$tertiaryText = $tertiaryText;
        this.$action = $action;
        this.$modifier = $modifier;
        this.$actionText = $actionText;
        this.$trailingIcon = $trailingIcon;
        this.$changed = $changed;
        this.$defaultFlags = $defaultFlags;
    }

    /**
     * The casts require a Composer and an Integer; anything else throws ClassCastException. No
     * field is changed, so repeated calls forward identical arguments.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return GenesisStatusBannerKt.updateStatusBannerEmojiCta(this.$status, this.$secondaryText, this.$tertiaryText, this.$action, this.$modifier, this.$actionText, this.$trailingIcon, this.$changed, this.$defaultFlags, (Composer) composer, (Integer) changedFlags);
    }
}
