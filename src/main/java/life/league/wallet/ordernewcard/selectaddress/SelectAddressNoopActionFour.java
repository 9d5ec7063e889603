/*
 * A Function0 whose invoke returns the Unit from
 * ComposableSingletons$SelectAddressScreenKt$4.noOpSecondAction; the int constructor ignores its
 * argument.
 */
package life.league.wallet.ordernewcard.selectaddress;

import kotlin.jvm.functions.Function0;

public final class SelectAddressNoopActionFour implements Function0 {
    public SelectAddressNoopActionFour() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$SelectAddressScreenKt$4.noOpSecondAction();
    }

    public SelectAddressNoopActionFour(int i) {
    }
}
