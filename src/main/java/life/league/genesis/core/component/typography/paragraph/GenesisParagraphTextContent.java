/*
 * Captures the arguments of one GenesisParagraphText call so that the call can run later as a
 * Function2 of a Composer and a change value. Every field is final and set once in the
 * constructor. Invoke reads all of the fields and adds only the two arguments it receives.
 */
package life.league.genesis.core.component.typography.paragraph;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle;

public final class GenesisParagraphTextContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selectable;
    public final boolean softWrap;
    public final GenesisParagraphTextStyle paragraphStyle;
    public final int maxLines;
    public final TextStyle textStyle;
    public final boolean visible;
    public final Function1 onLayout;
    public final int minLines;
    /**
     * This is a separate int from the changed value that invoke receives, and the two must not be
     * swapped.
     */
    public final int changeKey;

    public GenesisParagraphTextContent(String text, Modifier modifier, boolean enabled, boolean selectable,
            boolean softWrap, GenesisParagraphTextStyle paragraphStyle, int maxLines, TextStyle textStyle,
            boolean visible, Function1 onLayout, int minLines, int changeKey) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selectable = selectable;
        this.softWrap = softWrap;
        this.paragraphStyle = paragraphStyle;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.visible = visible;
        this.onLayout = onLayout;
        this.minLines = minLines;
        this.changeKey = changeKey;
    }

    /**
     * The argument order must match GenesisParagraphText exactly. Four booleans and three ints sit
     * among the values, so a swapped pair still compiles but passes the wrong setting. A changed
     * value that is not an Integer throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return GenesisParagraphTextKt.GenesisParagraphText(text, modifier, enabled, selectable, softWrap,
                paragraphStyle, maxLines, textStyle, visible, onLayout, minLines, changeKey, (Composer) composer,
                (Integer) changed);
    }
}
