/*
 * Lets Koin build the object through ChallengeViewModelModule.createHighlightReactionsViewModel by
 * presenting that call as a Kotlin two-argument function of scope and parameters.
 */
package challenge.koin;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.challenges.injection.ChallengeViewModelModule;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class HighlightReactionsViewModelDefinition implements Function2 {
    public HighlightReactionsViewModelDefinition() {}

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // The casts expect a Scope and a ParametersHolder, throwing ClassCastException for
        // anything else.
        return ChallengeViewModelModule.createHighlightReactionsViewModel((Scope) scope, (ParametersHolder) parameters);
    }

    public HighlightReactionsViewModelDefinition(int i) {}
}
