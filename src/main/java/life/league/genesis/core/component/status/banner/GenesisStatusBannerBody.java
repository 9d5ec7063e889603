/*
 * Captures the arguments of one status-banner call so it can be replayed against a Composer. The
 * constructor copies into final fields the status, text, modifier and properties, the dismiss
 * callback, the FocusRequester, the icon and content slots, and two ints. invoke hands them, in
 * that order and unchanged, to GenesisStatusBannerKt.updateStatusBannerFocusable, followed by the
 * Composer and Integer it receives.
 */
package life.league.genesis.core.component.status.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.status.banner.params.GenesisStatusBannerProperties;
import life.league.genesis.core.component.status.params.GenesisStatus;

public final class GenesisStatusBannerBody implements Function2 {
    public final int $changed;
    public final Function2 $content;
    public final int $defaultFlags;
    public final FocusRequester $focusRequester;
    public final Function2 $icon;
    public final Function0 $onDismiss;
    public final Modifier $outerModifier;
    public final GenesisStatusBannerProperties $properties;
    public final String $primaryText;
    public final GenesisStatus $status;

    public GenesisStatusBannerBody(GenesisStatus $status, String $primaryText, Modifier $outerModifier, GenesisStatusBannerProperties $properties, Function0 $onDismiss, FocusRequester $focusRequester, Function2 $icon, Function2 $content, int $changed, int $defaultFlags) {
        this.$status = $status;
        this.$primaryText = $primaryText;
        this.$outerModifier = $outerModifier;
        this.$properties = $properties;
        this.$onDismiss = $onDismiss;
        this.$focusRequester = $focusRequester;
        this.$icon = $icon;
        this.$content = $content;
        this.$changed = $changed;
        this.$defaultFlags = $defaultFlags;
    }

    /**
     * The first argument must be a Composer and the second an Integer; any other type throws
     * ClassCastException before the delegate runs. Because the fields never change, every replay
     * shares the same FocusRequester and callbacks.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return GenesisStatusBannerKt.updateStatusBannerFocusable(this.$status, this.$primaryText, this.$outerModifier, this.$properties, this.$onDismiss, this.$focusRequester, this.$icon, this.$content, this.$changed, this.$defaultFlags, (Composer) composer, (Integer) changedFlags);
    }
}
