/*
 * Zero-argument function whose invoke calls noOpAction of
 * ComposableSingletons$DevicesConsentPrimerViewKt$2 and returns its result; the int constructor
 * ignores its argument.
 */
package life.league.devices.devicesconsentprimer;

import kotlin.jvm.functions.Function0;

public final class ConsentPrimerPrimaryAction implements Function0 {
    public ConsentPrimerPrimaryAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$DevicesConsentPrimerViewKt$2.noOpAction();
    }

    public ConsentPrimerPrimaryAction(int i) {}
}
