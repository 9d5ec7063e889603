/*
 * Koin definition lambda that produces the printable card transformation by passing scope and
 * parameters to WalletManagerModule.
 */
package app.wallet.definitions;

import kotlin.jvm.functions.Function2;

import life.league.wallet.configuration.injection.WalletManagerModule;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WalletManagerDefinition01 implements Function2 {
    public WalletManagerDefinition01() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments are cast to Scope, then ParametersHolder; any other types throw
        // ClassCastException.
        return WalletManagerModule.createPrintableCardTransformation((Scope) obj, (ParametersHolder) obj2);
    }

    public WalletManagerDefinition01(int i) {
    }
}
