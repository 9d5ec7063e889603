/*
 * A no-argument function that returns LoginVerificationFragment.createViewModelFactory() on each
 * invocation. Both constructors ignore their arguments and keep no state.
 */
package life.league.authentication.core;

import kotlin.jvm.functions.Function0;

public final class LoginVerificationFragmentProvider implements Function0<Object> {
    public LoginVerificationFragmentProvider() {
    }

    @Override
    public final Object invoke() {
        return LoginVerificationFragment.createViewModelFactory();
    }

    public LoginVerificationFragmentProvider(int i) {
    }
}
