/*
 * Implements LeagueUiServices with one mutable slot for an error UI provider, a function of an
 * error context, a Modifier, a Composer and an Integer. The slot starts null, so until
 * setErrorUiProvider runs, getErrorUiProvider returns null and callers need their own fallback.
 */
package life.league.core.internal.uiservices;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import life.league.core.commonservices.LeagueErrorContext;
import life.league.core.commonservices.LeagueUiServices;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class DefaultLeagueUiServices implements LeagueUiServices {
    public static final int $stable = 0;
    @Nullable
    private Function4<? super LeagueErrorContext, ? super Modifier, ? super Composer, ? super Integer, Unit> errorUiProvider;

    @Override // life.league.core.commonservices.LeagueUiServices
    @Nullable
    public Function4<LeagueErrorContext, Modifier, Composer, Integer, Unit> getErrorUiProvider() {
        // Unchecked cast from the wildcard field type; nothing is checked at runtime.
        return (Function4<LeagueErrorContext, Modifier, Composer, Integer, Unit>) this.errorUiProvider;
    }

    @Override // life.league.core.commonservices.LeagueUiServices
    public void setErrorUiProvider(@Nullable Function4<? super LeagueErrorContext, ? super Modifier, ? super Composer, ? super Integer, Unit> errorUiProvider) {
        this.errorUiProvider = errorUiProvider;
    }
}
