/*
 * A Function0 whose invoke returns the Unit from
 * ComposableSingletons$SelectAddressScreenKt$3.noOpFirstAction; the int constructor ignores its
 * argument.
 */
package life.league.wallet.ordernewcard.selectaddress;

import kotlin.jvm.functions.Function0;

public final class SelectAddressNoopActionOne implements Function0 {
    public SelectAddressNoopActionOne() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$SelectAddressScreenKt$3.noOpFirstAction();
    }

    public SelectAddressNoopActionOne(int i) {
    }
}
