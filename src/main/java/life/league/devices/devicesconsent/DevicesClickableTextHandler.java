/*
 * Casts its single argument to String and forwards it to onLinkClick, returning that call's
 * result; a non-String argument throws ClassCastException.
 */
package life.league.devices.devicesconsent;

import kotlin.jvm.functions.Function1;

public final class DevicesClickableTextHandler implements Function1 {
    public DevicesClickableTextHandler() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$DevicesClickableTextKt$1.onLinkClick((String) obj);
    }

    public DevicesClickableTextHandler(int i) {}
}
