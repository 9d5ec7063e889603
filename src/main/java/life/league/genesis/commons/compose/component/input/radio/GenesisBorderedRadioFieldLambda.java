/*
 * Captures a bordered radio field's Modifier, enabled and read-only flags, click callback, label,
 * TextStyle, MutableInteractionSource, leading, trailing and main content functions, and two
 * integers. Each two-argument call sends them, with a Composer and an Integer, to
 * GenesisBorderedRadioFieldKt.recomposeGenesisBorderedRadioField and returns that result. Because
 * every field is final, each call reuses the same captured inputs. Unlike GenesisRadioFieldLambda,
 * it has no selected flag but adds trailingContent.
 */
package life.league.genesis.commons.compose.component.input.radio;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GenesisBorderedRadioFieldLambda implements Function2 {
    public final Modifier modifier;
    public final Function2 trailingContent;
    public final Function2 content;
    public final Function0 onClick;
    public final String label;
    public final Function2 leadingContent;
    public final MutableInteractionSource interactionSource;
    public final boolean readOnly;
    public final int changed;
    public final int changed1;
    public final boolean enabled;
    public final TextStyle textStyle;

    /**
     * Values are passed on in this constructor order, from modifier through changed1. The target
     * method's parameters must follow the same order, which differs from the field declarations
     * above.
     */
    public GenesisBorderedRadioFieldLambda(Modifier modifier,
                                           boolean enabled,
                                           boolean readOnly,
                                           Function0 onClick,
                                           String label,
                                           TextStyle textStyle,
                                           MutableInteractionSource interactionSource,
                                           Function2 leadingContent,
                                           Function2 trailingContent,
                                           Function2 content,
                                           int changed,
                                           int changed1) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onClick = onClick;
        this.label = label;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Casts obj to Composer and obj2 to Integer. Any other runtime type throws ClassCastException
     * before the target runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return GenesisBorderedRadioFieldKt.recomposeGenesisBorderedRadioField(
                modifier,
                enabled,
                readOnly,
                onClick,
                label,
                textStyle,
                interactionSource,
                leadingContent,
                trailingContent,
                content,
                changed,
                changed1,
                (Composer) obj,
                (Integer) obj2
        );
    }
}
