/*
 * Wraps a text-input string that may be null as a MasonryTextInputValue.
 */
package life.league.home.v2data.model.node.component.textinput;

import life.league.home.engine.node.textinput.MasonryTextInputValue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryTextInputFormFieldRequestKt {
    @NotNull
    public static final MasonryTextInputValue toDomain(@Nullable String $receiver) {
        // A null string becomes "", so the value object is never given null.
        return new MasonryTextInputValue($receiver != null ? $receiver : "");
    }
}
