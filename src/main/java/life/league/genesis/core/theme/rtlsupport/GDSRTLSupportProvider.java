/*
 * Stateless factory: each create() call returns a new GDSRTLSupportImpl, built with a null first
 * argument, typed as GDSRTLSupport.
 */
package life.league.genesis.core.theme.rtlsupport;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class GDSRTLSupportProvider {
    public static final int $stable = 0;

    @NotNull
    public final GDSRTLSupport create() {
        return new GDSRTLSupportImpl(null, 1, null);
    }
}
