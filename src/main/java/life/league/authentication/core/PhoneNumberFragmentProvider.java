/*
 * A no-argument function that returns AuthPhoneNumberFragment.viewModelFactory() on each
 * invocation. Both constructors ignore their arguments and keep no state.
 */
package life.league.authentication.core;

import kotlin.jvm.functions.Function0;

public final class PhoneNumberFragmentProvider implements Function0<Object> {
    public PhoneNumberFragmentProvider() {
    }

    @Override
    public final Object invoke() {
        return AuthPhoneNumberFragment.viewModelFactory();
    }

    public PhoneNumberFragmentProvider(int i) {
    }
}
