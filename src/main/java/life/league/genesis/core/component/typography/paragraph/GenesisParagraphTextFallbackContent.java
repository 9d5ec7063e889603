/*
 * Captures the arguments of one GenesisParagraphTextFallback call so that the call can run later
 * as a Function2 of a Composer and a change value. It holds the same values as
 * GenesisParagraphTextContent except visible, which this call does not pass.
 */
package life.league.genesis.core.component.typography.paragraph;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle;

public final class GenesisParagraphTextFallbackContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selectable;
    public final boolean softWrap;
    public final GenesisParagraphTextStyle paragraphStyle;
    public final int maxLines;
    public final TextStyle textStyle;
    public final Function1 onLayout;
    public final int minLines;
    public final int changeKey;

    public GenesisParagraphTextFallbackContent(String text, Modifier modifier, boolean enabled, boolean selectable,
            boolean softWrap, GenesisParagraphTextStyle paragraphStyle, int maxLines, TextStyle textStyle,
            Function1 onLayout, int minLines, int changeKey) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selectable = selectable;
        this.softWrap = softWrap;
        this.paragraphStyle = paragraphStyle;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.onLayout = onLayout;
        this.minLines = minLines;
        this.changeKey = changeKey;
    }

    /**
     * The argument order must match GenesisParagraphTextFallback. Three booleans and three ints
     * are mixed in, so a swapped pair still compiles but passes the wrong setting. A changed value
     * that is not an Integer throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return GenesisParagraphTextKt.GenesisParagraphTextFallback(text, modifier, enabled, selectable, softWrap,
                paragraphStyle, maxLines, textStyle, onLayout, minLines, changeKey, (Composer) composer,
                (Integer) changed);
    }
}
