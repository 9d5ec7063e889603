/*
 * Wraps TextInputRow.ignoreFinishedEditing as a Kotlin Function1 from String to Object, passing
 * each value straight to it.
 */
package life.league.genesis.commons.widget.input;

import kotlin.jvm.functions.Function1;

public final class TextInputValueMapper implements Function1<String, Object> {

    public TextInputValueMapper() {}

    public TextInputValueMapper(int ignored) {}

    @Override
    public Object invoke(String value) {
        return TextInputRow.ignoreFinishedEditing(value);
    }
}
