/*
 * Captures fourteen settings for a text action row and forwards them in a fixed order to
 * ActionRowKt.ActionRowWithText when invoked with a Composer and an Integer. The settings include
 * the text and its color and style, the leading and trailing content, the enabled flag, the click
 * handler and the size values. The fields are final, so every call passes the same values.
 */
package life.league.genesis.commons.compose.component.row;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionRowTextInvoker implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final BorderStroke border;
    public final Shape shape;
    public final long textColor;
    public final TextStyle textStyle;
    public final Function3 leadingContent;
    public final Function3 trailingContent;
    public final boolean enabled;
    public final Function0 onClick;
    public final int minHeight;
    public final int horizontalSpacing;
    public final int verticalSpacing;

    /**
     * Keep this parameter order in line with the call in invoke. The three trailing ints and the
     * two Function3 slots share types, so a swap would still compile.
     */
    public ActionRowTextInvoker(String text, Modifier modifier, PaddingValues contentPadding, BorderStroke border, Shape shape, long textColor, TextStyle textStyle, Function3 leadingContent, Function3 trailingContent, boolean enabled, Function0 onClick, int minHeight, int horizontalSpacing, int verticalSpacing) {
        this.text = text;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.border = border;
        this.shape = shape;
        this.textColor = textColor;
        this.textStyle = textStyle;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.enabled = enabled;
        this.onClick = onClick;
        this.minHeight = minHeight;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ActionRowKt.ActionRowWithText(this.text, this.modifier, this.contentPadding, this.border, this.shape, this.textColor, this.textStyle, this.leadingContent, this.trailingContent, this.enabled, this.onClick, this.minHeight, this.horizontalSpacing, this.verticalSpacing, (Composer) p1, (Integer) p2);
    }
}
