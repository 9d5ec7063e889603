/*
 * Captures the fourteen arguments of a leave-activity confirmation call so it can be repeated
 * later: the constructor stores them in final fields, and each invoke passes them unchanged, in
 * the same order, with a Composer and an Integer, to invokeLeaveActivityConfirmationScreen and
 * returns its result.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExitActivityDialogSecondComposeLambda implements Function2 {
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    /**
     * Unlike ExitActivityDialogComposeLambda, this lambda also carries a Modifier, which is
     * forwarded third, right after the two callbacks.
     */
    public final Modifier $modifier;
    public final String $title;
    public final TextStyle $titleStyle;
    public final String $message;
    public final String $confirmText;
    public final String $dismissText;
    /**
     * Boxed Integer, so unlike the int fields it can hold null.
     */
    public final Integer $iconRes;
    public final Dp $padding;
    public final boolean $isDestructive;
    public final int $changedFlags;
    /**
     * A second changed-flags int, forwarded straight after changedFlags and before defaultFlags.
     */
    public final int $changedFlags2;
    public final int $defaultFlags;
    
    /**
     * iconRes and padding come before isDestructive here, which is the reverse of
     * ExitActivityDialogComposeLambda, so a caller must follow this exact order.
     */
    public ExitActivityDialogSecondComposeLambda(final Function0 onConfirm, final Function0 onDismiss, final Modifier modifier, final String title, final TextStyle titleStyle, final String message, final String confirmText, final String dismissText, final Integer iconRes, final Dp padding, final boolean isDestructive, final int changedFlags, final int changedFlags2, final int defaultFlags) {
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
        this.$title = title;
        this.$titleStyle = titleStyle;
        this.$message = message;
        this.$confirmText = confirmText;
        this.$dismissText = dismissText;
        this.$iconRes = iconRes;
        this.$padding = padding;
        this.$isDestructive = isDestructive;
        this.$changedFlags = changedFlags;
        this.$changedFlags2 = changedFlags2;
        this.$defaultFlags = defaultFlags;
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The captured values never change between calls, so only p1 and p2 vary; a wrong runtime
        // type for either throws ClassCastException before the target runs.
        return ExitActivityDialogKt.invokeLeaveActivityConfirmationScreen(this.$onConfirm, this.$onDismiss, this.$modifier, this.$title, this.$titleStyle, this.$message, this.$confirmText, this.$dismissText, this.$iconRes, this.$padding, this.$isDestructive, this.$changedFlags, this.$changedFlags2, this.$defaultFlags, (Composer) p1, (Integer) p2);
    }
}
