/*
 * A Kotlin no-argument function object whose every invocation returns the value from
 * TextFieldKeyboardSupportKt.noOpTabHandler.
 */
package life.league.genesis.commons.compose.modifier;

import kotlin.jvm.functions.Function0;

public final class KeyboardSupportAction implements Function0 {
    public KeyboardSupportAction() {}

    @Override
    public final Object invoke() {
        return TextFieldKeyboardSupportKt.noOpTabHandler();
    }

    public KeyboardSupportAction(int i) {}
}
