/*
 * Stateless Function1 that casts its argument to FocusProperties, passes it to
 * GenesisStatusBannerKt$BaseGenesisStatusBanner$1.configureFocusProperties and returns that
 * result; any other argument type throws ClassCastException.
 */
package life.league.genesis.core.component.status.banner;

import androidx.compose.ui.focus.FocusProperties;

import kotlin.jvm.functions.Function1;

public final class GenesisStatusBannerFocusProperties implements Function1 {
    public GenesisStatusBannerFocusProperties() {
    }

    @Override
    public final Object invoke(Object focusProperties) {
        return GenesisStatusBannerKt$BaseGenesisStatusBanner$1.configureFocusProperties((FocusProperties) focusProperties);
    }

    public GenesisStatusBannerFocusProperties(int i) {
    }
}
