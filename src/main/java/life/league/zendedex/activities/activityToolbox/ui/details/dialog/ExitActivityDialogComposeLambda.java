/*
 * Captures the twelve arguments of an exit dialog call so that call can be repeated later: the
 * constructor stores them in final fields, and each invoke passes them unchanged, in the same
 * order, together with a Composer and an Integer, to invokeExitActivityDialog and returns its
 * result.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExitActivityDialogComposeLambda implements Function2 {
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final String $title;
    public final TextStyle $titleStyle;
    public final String $message;
    public final String $confirmText;
    public final String $dismissText;
    public final boolean $isDestructive;
    /**
     * Boxed Integer, so unlike the int fields it can hold null.
     */
    public final Integer $iconRes;
    public final Dp $padding;
    public final int $changedFlags;
    public final int $defaultFlags;
    
    /**
     * isDestructive comes before iconRes here but after padding in
     * ExitActivityDialogSecondComposeLambda, so a caller must follow this exact order; swapping
     * the argument lists between the two classes would not compile.
     */
    public ExitActivityDialogComposeLambda(final Function0 onConfirm, final Function0 onDismiss, final String title, final TextStyle titleStyle, final String message, final String confirmText, final String dismissText, final boolean isDestructive, final Integer iconRes, final Dp padding, final int changedFlags, final int defaultFlags) {
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$title = title;
        this.$titleStyle = titleStyle;
        this.$message = message;
        this.$confirmText = confirmText;
        this.$dismissText = dismissText;
        this.$isDestructive = isDestructive;
        this.$iconRes = iconRes;
        this.$padding = padding;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Because the stored fields are final, every call forwards identical captured values, and
        // only p1 and p2 change; a p1 that is not a Composer, or a p2 that is not an Integer,
        // throws ClassCastException here, while null passes both casts.
        return ExitActivityDialogKt.invokeExitActivityDialog(this.$onConfirm, this.$onDismiss, this.$title, this.$titleStyle, this.$message, this.$confirmText, this.$dismissText, this.$isDestructive, this.$iconRes, this.$padding, this.$changedFlags, this.$defaultFlags, (Composer) p1, (Integer) p2);
    }
}
