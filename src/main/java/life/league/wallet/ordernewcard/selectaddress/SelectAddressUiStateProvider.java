/*
 * A Function0 that returns the result of SelectAddressUiState.ignoreNewAddressSelected on each
 * call; the int constructor ignores its argument.
 */
package life.league.wallet.ordernewcard.selectaddress;

import kotlin.jvm.functions.Function0;

public final class SelectAddressUiStateProvider implements Function0 {
    public SelectAddressUiStateProvider() {
    }

    @Override
    public final Object invoke() {
        return SelectAddressUiState.ignoreNewAddressSelected();
    }

    public SelectAddressUiStateProvider(int i) {
    }
}
