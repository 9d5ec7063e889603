/*
 * A Function0 whose invoke returns the Unit from
 * ComposableSingletons$SelectAddressScreenKt$3.noOpSecondAction; the int constructor ignores its
 * argument.
 */
package life.league.wallet.ordernewcard.selectaddress;

import kotlin.jvm.functions.Function0;

public final class SelectAddressNoopActionTwo implements Function0 {
    public SelectAddressNoopActionTwo() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$SelectAddressScreenKt$3.noOpSecondAction();
    }

    public SelectAddressNoopActionTwo(int i) {
    }
}
