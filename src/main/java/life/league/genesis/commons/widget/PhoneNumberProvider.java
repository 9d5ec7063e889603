/*
 * Implements a zero-argument Kotlin function whose every call returns, as an Object, the result of
 * a static EditPhoneNumber method.
 */
package life.league.genesis.commons.widget;

import kotlin.jvm.functions.Function0;

// Supplies the value produced by EditPhoneNumber.
    public final class PhoneNumberProvider implements Function0 {
        public PhoneNumberProvider() {
        }

        @Override
        public final Object invoke() {
            return EditPhoneNumber.ignorePhoneNumberTouch();
        }

        public PhoneNumberProvider(int unused) {
        }
    }
