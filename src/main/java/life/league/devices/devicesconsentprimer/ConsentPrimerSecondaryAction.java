/*
 * Zero-argument function whose invoke calls noOpAction of
 * ComposableSingletons$DevicesConsentPrimerViewKt$3 and returns its result; the int constructor
 * ignores its argument.
 */
package life.league.devices.devicesconsentprimer;

import kotlin.jvm.functions.Function0;

public final class ConsentPrimerSecondaryAction implements Function0 {
    public ConsentPrimerSecondaryAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$DevicesConsentPrimerViewKt$3.noOpAction();
    }

    public ConsentPrimerSecondaryAction(int i) {}
}
