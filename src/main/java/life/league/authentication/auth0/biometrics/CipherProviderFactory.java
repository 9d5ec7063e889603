/*
 * A no-argument function that, each time it is invoked, returns the result of
 * BiometricCipherProvider.loadKeyStore(). It holds no state, and both constructors ignore their
 * arguments.
 */
package life.league.authentication.auth0.biometrics;

import kotlin.jvm.functions.Function0;

public final class CipherProviderFactory implements Function0<Object> {
    public CipherProviderFactory() {
    }

    @Override
    public final Object invoke() {
        return BiometricCipherProvider.loadKeyStore();
    }

    public CipherProviderFactory(int i) {
    }
}
