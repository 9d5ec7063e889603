/*
 * A Kotlin no-argument function object whose every invocation returns the value from
 * TextFieldKeyboardSupportKt.noOpEnterHandler.
 */
package life.league.genesis.commons.compose.modifier;

import kotlin.jvm.functions.Function0;

public final class KeyboardSupportProvider implements Function0 {
    public KeyboardSupportProvider() {}

    @Override
    public final Object invoke() {
        return TextFieldKeyboardSupportKt.noOpEnterHandler();
    }

    public KeyboardSupportProvider(int i) {}
}
