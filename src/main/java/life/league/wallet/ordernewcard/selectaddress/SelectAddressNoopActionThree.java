/*
 * A Function0 whose invoke returns the Unit from
 * ComposableSingletons$SelectAddressScreenKt$4.noOpFirstAction; the int constructor ignores its
 * argument.
 */
package life.league.wallet.ordernewcard.selectaddress;

import kotlin.jvm.functions.Function0;

public final class SelectAddressNoopActionThree implements Function0 {
    public SelectAddressNoopActionThree() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$SelectAddressScreenKt$4.noOpFirstAction();
    }

    public SelectAddressNoopActionThree(int i) {
    }
}
