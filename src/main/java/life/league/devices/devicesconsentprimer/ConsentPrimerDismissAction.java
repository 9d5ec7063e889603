/*
 * Zero-argument function that calls defaultNavigationAction and returns its result; the int
 * constructor ignores its argument.
 */
package life.league.devices.devicesconsentprimer;

import kotlin.jvm.functions.Function0;

public final class ConsentPrimerDismissAction implements Function0 {
    public ConsentPrimerDismissAction() {}

    @Override
    public final Object invoke() {
        return DevicesConsentPrimerViewKt.defaultNavigationAction();
    }

    public ConsentPrimerDismissAction(int i) {}
}
