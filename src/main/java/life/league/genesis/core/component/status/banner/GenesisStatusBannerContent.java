/*
 * Captures one status-banner call so it can be run again: primary and secondary text, an action
 * callback, an optional Integer icon, a dismissible flag and a content slot. invoke passes the
 * stored values in constructor order to GenesisStatusBannerKt.updateStatusBannerCtaIcon, then
 * appends the Composer and Integer it was given.
 */
package life.league.genesis.core.component.status.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.status.params.GenesisStatus;

public final class GenesisStatusBannerContent implements Function2 {
    public final Function0 $action;
    public final int $changed;
    public final Function2 $content;
    public final int $defaultFlags;
    public final boolean $dismissible;
    /**
     * This is a boxed Integer, so it can hold null; it is passed on as is and never unboxed here.
     */
    public final Integer $icon;
    public final Modifier $modifier;
    public final String $primaryText;
    public final String $secondaryText;
    public final GenesisStatus $status;

    public GenesisStatusBannerContent(GenesisStatus $status, String $primaryText, String $secondaryText, Function0 $action, Modifier $modifier, Integer $icon, boolean $dismissible, Function2 $content, int $changed, int $defaultFlags) {
        this.$status = $status;
        this.$primaryText = $primaryText;
        this.$secondaryText = $secondaryText;
        this.$action = $action;
        this.$modifier = $modifier;
        this.$icon = $icon;
        this.$dismissible = $dismissible;
        this.$content = $content;
        this.$changed = $changed;
        this.$defaultFlags = $defaultFlags;
    }

    /**
     * The casts throw ClassCastException unless the arguments are a Composer and an Integer.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return GenesisStatusBannerKt.updateStatusBannerCtaIcon(this.$status, this.$primaryText, this.$secondaryText, this.$action, this.$modifier, this.$icon, this.$dismissible, this.$content, this.$changed, this.$defaultFlags, (Composer) composer, (Integer) changedFlags);
    }
}
