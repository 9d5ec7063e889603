/*
 * Captures a radio field's Modifier, enabled and read-only flags, click callback, label,
 * TextStyle, selected flag, MutableInteractionSource, leading and main content functions, and two
 * integers. Every two-argument call hands them, with a Composer and an Integer, to
 * GenesisRadioFieldKt.recomposeGenesisRadioField and returns that result. The fields are final, so
 * each call repeats the same inputs. Unlike the bordered variant, it carries selected but no
 * trailing content.
 */
package life.league.genesis.commons.compose.component.input.radio;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GenesisRadioFieldLambda implements Function2 {
    public final Modifier modifier;
    public final Function2 leadingContent;
    public final Function2 content;
    public final Function0 onClick;
    public final String label;
    public final MutableInteractionSource interactionSource;
    public final boolean readOnly;
    public final int changed;
    public final int changed1;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final boolean selected;

    /**
     * selected sits between textStyle and interactionSource here, and invoke uses the same
     * position. The target's parameters must follow this order.
     */
    public GenesisRadioFieldLambda(Modifier modifier,
                                   boolean enabled,
                                   boolean readOnly,
                                   Function0 onClick,
                                   String label,
                                   TextStyle textStyle,
                                   boolean selected,
                                   MutableInteractionSource interactionSource,
                                   Function2 leadingContent,
                                   Function2 content,
                                   int changed,
                                   int changed1) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onClick = onClick;
        this.label = label;
        this.textStyle = textStyle;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.leadingContent = leadingContent;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * obj becomes the Composer and obj2 the Integer. Wrong types throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return GenesisRadioFieldKt.recomposeGenesisRadioField(
                modifier,
                enabled,
                readOnly,
                onClick,
                label,
                textStyle,
                selected,
                interactionSource,
                leadingContent,
                content,
                changed,
                changed1,
                (Composer) obj,
                (Integer) obj2
        );
    }
}
