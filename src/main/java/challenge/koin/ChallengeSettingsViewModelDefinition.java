/*
 * Presents ChallengeViewModelModule.createChallengeSettingsViewModel as a Kotlin Function2 so Koin
 * can call it as a definition with scope and parameters.
 */
package challenge.koin;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.challenges.injection.ChallengeViewModelModule;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChallengeSettingsViewModelDefinition implements Function2 {
    public ChallengeSettingsViewModelDefinition() {}

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Casting the raw arguments to Scope and ParametersHolder fails with ClassCastException if
        // Koin's types are not supplied.
        return ChallengeViewModelModule.createChallengeSettingsViewModel((Scope) scope, (ParametersHolder) parameters);
    }

    public ChallengeSettingsViewModelDefinition(int i) {}
}
