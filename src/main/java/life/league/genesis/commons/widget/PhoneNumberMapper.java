/*
 * Implements a one-argument Kotlin function: the argument is cast to String, so any other type
 * throws ClassCastException, and it is passed to EditPhoneNumber.
 */
package life.league.genesis.commons.widget;

import kotlin.jvm.functions.Function1;

// Forwards a string value to EditPhoneNumber.
    public final class PhoneNumberMapper implements Function1 {
        public PhoneNumberMapper() {
        }

        @Override
        public final Object invoke(Object value) {
            return EditPhoneNumber.ignoreCountryChange((String) value);
        }

        public PhoneNumberMapper(int unused) {
        }
    }
