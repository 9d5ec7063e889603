/*
 * Captures the text, tag handler, style values and layout callback needed to set up an Android
 * TextView. Each time it is invoked with a view, it applies them through
 * GenesisParagraphTextKt.updateParagraphTextView. Because every field is final, each invocation
 * applies the same settings, so different settings need a new instance.
 */
package life.league.genesis.core.component.typography.paragraph;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;

import life.league.genesis.core.component.typography.paragraph.html.GenesisTagHandler;

public final class GenesisParagraphTextViewUpdater implements Function1 {
    public final String text;
    public final boolean softWrap;
    public final GenesisTagHandler tagHandler;
    public final boolean enabled;
    public final boolean selectable;
    public final TextStyle textStyle;
    public final Typeface typeface;
    public final float fontSize;
    /**
     * Held as a primitive long and passed through without conversion.
     */
    public final long color;
    public final int maxLines;
    public final int minLines;
    /**
     * Boxed Float, so unlike fontSize it can hold null, which is passed on to
     * updateParagraphTextView as is.
     */
    public final Float letterSpacing;
    public final Function1 onLayout;

    public GenesisParagraphTextViewUpdater(String text, boolean softWrap, GenesisTagHandler tagHandler,
            boolean enabled, boolean selectable, TextStyle textStyle, Typeface typeface, float fontSize, long color,
            int maxLines, int minLines, Float letterSpacing, Function1 onLayout) {
        this.text = text;
        this.softWrap = softWrap;
        this.tagHandler = tagHandler;
        this.enabled = enabled;
        this.selectable = selectable;
        this.textStyle = textStyle;
        this.typeface = typeface;
        this.fontSize = fontSize;
        this.color = color;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.letterSpacing = letterSpacing;
        this.onLayout = onLayout;
    }

    /**
     * A non-TextView argument throws ClassCastException. The argument order must match
     * updateParagraphTextView, where booleans and ints sit side by side and a swap would still
     * compile.
     */
    @Override
    public final Object invoke(Object textView) {
        return GenesisParagraphTextKt.updateParagraphTextView(text, softWrap, tagHandler, enabled, selectable,
                textStyle, typeface, fontSize, color, maxLines, minLines, letterSpacing, onLayout,
                (TextView) textView);
    }
}
