/*
 * A Function1 that casts its argument to OrderNewCardAddress and returns whatever
 * SelectAddressUiState.ignoreAddressSelected gives for it. An argument of any other type throws
 * ClassCastException.
 */
package life.league.wallet.ordernewcard.selectaddress;

import kotlin.jvm.functions.Function1;

import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress;

public final class SelectAddressAddressMapper implements Function1 {
    public SelectAddressAddressMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return SelectAddressUiState.ignoreAddressSelected((OrderNewCardAddress) obj);
    }

    /**
     * The int argument is ignored; the object is the same as one built with no arguments.
     */
    public SelectAddressAddressMapper(int i) {
    }
}
