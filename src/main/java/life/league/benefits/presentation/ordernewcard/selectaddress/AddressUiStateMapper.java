/*
 * Adapts SelectAddressUiState.defaultOnAddressSelected to a Kotlin one-argument function that can
 * be passed wherever a Function1 is expected.
 */
package life.league.benefits.presentation.ordernewcard.selectaddress;

import kotlin.jvm.functions.Function1;

import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress;

public final class AddressUiStateMapper implements Function1 {
    public AddressUiStateMapper() {
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be an OrderNewCardAddress, or a ClassCastException is thrown.
        return SelectAddressUiState.defaultOnAddressSelected((OrderNewCardAddress) p0);
    }

    public AddressUiStateMapper(int unused) {
    }
}
