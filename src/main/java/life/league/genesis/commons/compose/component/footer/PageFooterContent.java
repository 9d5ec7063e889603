/*
 * Stores the arguments of one page footer call and replays them when Compose invokes the function
 * with a Composer and an Integer. invoke passes the ten stored values, in constructor order, plus
 * those two to PageFooterKt.updatePageFooter and returns its result. Nothing is validated or
 * copied here, so the footer sees exactly the references given at construction.
 */
package life.league.genesis.commons.compose.component.footer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class PageFooterContent implements Function2 {
    public final String $title;
    public final String $message;
    public final Modifier $modifier;
    /**
     * Colors are held as long because Compose's Color is a value class stored as a packed long on
     * the JVM.
     */
    public final long $backgroundColor;
    public final long $borderColor;
    public final long $contentColor;
    public final TextStyle $titleStyle;
    public final TextStyle $messageStyle;
    public final int $titleMaxLines;
    public final int $messageMaxLines;

    public PageFooterContent(String str, String str2, Modifier modifier, long j, long j2, long j3, TextStyle textStyle, TextStyle textStyle2, int i, int i2) {
        this.$title = str;
        this.$message = str2;
        this.$modifier = modifier;
        this.$backgroundColor = j;
        this.$borderColor = j2;
        this.$contentColor = j3;
        this.$titleStyle = textStyle;
        this.$messageStyle = textStyle2;
        this.$titleMaxLines = i;
        this.$messageMaxLines = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer without unboxing; arguments of other types raise
        // ClassCastException.
        return PageFooterKt.updatePageFooter(this.$title, this.$message, this.$modifier, this.$backgroundColor, this.$borderColor, this.$contentColor, this.$titleStyle, this.$messageStyle, this.$titleMaxLines, this.$messageMaxLines, (Composer) obj, (Integer) obj2);
    }
}
