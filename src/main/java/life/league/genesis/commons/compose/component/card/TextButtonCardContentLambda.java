/*
 * Captures all twenty-two arguments of a text button card: text, description and test tag, then
 * styling, colors, callbacks and three ints. Each time invoke runs, it forwards them with the
 * Composer and the integer to TextButtonCardKt.TextButtonCard and returns the Unit from that call.
 * Every field is final and written only by the constructor, so re-running invoke repeats the same
 * call with the same values.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.button.params.GenesisButtonIndicator;
import life.league.genesis.core.component.button.params.GenesisButtonStyle;

public final class TextButtonCardContentLambda implements Function2<Composer, Integer, Unit> {
    public final float $borderWidth;
    public final Color $borderColor;
    public final Shape $shape;
    public final GenesisButtonIndicator $indicator;
    public final int $MIN_LINES;
    public final int $MAX_LINES;
    public final int $iconResId;
    public final Function0<Unit> $onClick;
    public final Function0<Unit> $onLongClick;
    public final Function1 $onLabelChanged;
    public final Modifier $modifier;
    public final String $secondaryText;
    public final String $description;
    public final String $text;
    public final String $testTag;
    public final String $prefix;
    public final String $suffix;
    public final TextStyle $textStyle;
    public final GenesisButtonStyle $buttonStyle;
    public final long $containerColor;
    public final boolean $enabled;
    public final Color $contentColor;

    /**
     * borderColor and contentColor arrive as Color objects, while containerColor is a raw long.
     * Six String parameters are spread through the list, and maxLines, minLines and iconResId are
     * consecutive ints, so the compiler cannot catch many swaps.
     */
    public TextButtonCardContentLambda(String text, String description, String testTag, Modifier modifier, boolean enabled, TextStyle textStyle, float borderWidth, Shape shape, GenesisButtonStyle buttonStyle, GenesisButtonIndicator indicator, long containerColor, String secondaryText, Function0<Unit> onClick, String prefix, String suffix, Function1 onLabelChanged, Color borderColor, Color contentColor, Function0<Unit> onLongClick, int maxLines, int minLines, int iconResId) {
        this.$text = text;
        this.$description = description;
        this.$testTag = testTag;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$textStyle = textStyle;
        this.$borderWidth = borderWidth;
        this.$shape = shape;
        this.$buttonStyle = buttonStyle;
        this.$indicator = indicator;
        this.$containerColor = containerColor;
        this.$secondaryText = secondaryText;
        this.$onClick = onClick;
        this.$prefix = prefix;
        this.$suffix = suffix;
        this.$onLabelChanged = onLabelChanged;
        this.$borderColor = borderColor;
        this.$contentColor = contentColor;
        this.$onLongClick = onLongClick;
        // maxLines is stored in $MAX_LINES and minLines in $MIN_LINES, and invoke passes
        // $MAX_LINES before $MIN_LINES, matching the constructor.
        this.$MAX_LINES = maxLines;
        this.$MIN_LINES = minLines;
        this.$iconResId = iconResId;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Arguments follow constructor order exactly, with the composer and the integer appended
        // after iconResId.
        return TextButtonCardKt.TextButtonCard(this.$text, this.$description, this.$testTag, this.$modifier, this.$enabled, this.$textStyle, this.$borderWidth, this.$shape, this.$buttonStyle, this.$indicator, this.$containerColor, this.$secondaryText, this.$onClick, this.$prefix, this.$suffix, this.$onLabelChanged, this.$borderColor, this.$contentColor, this.$onLongClick, this.$MAX_LINES, this.$MIN_LINES, this.$iconResId, composer, changed);
    }
}
