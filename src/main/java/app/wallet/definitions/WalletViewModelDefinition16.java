/*
 * Koin definition lambda that creates the summary view model by passing the resolving scope and
 * parameters to WalletViewModelModule.
 */
package app.wallet.definitions;

import kotlin.jvm.functions.Function2;

import life.league.wallet.configuration.injection.WalletViewModelModule;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WalletViewModelDefinition16 implements Function2 {
    public WalletViewModelDefinition16() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments are cast to Scope, then ParametersHolder; a mismatch throws
        // ClassCastException.
        return WalletViewModelModule.createSummaryViewModel((Scope) obj, (ParametersHolder) obj2);
    }

    public WalletViewModelDefinition16(int i) {
    }
}
