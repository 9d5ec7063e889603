/*
 * The constructor stores every argument of one LeaveActivityConfirmationScreen call in final
 * fields. invoke then passes all of them, in declaration order, to
 * recomposeLeaveActivityConfirmationScreen, followed by the composer and flags it receives. invoke
 * returns that call's result, and nothing is changed between captures, so each replay sees
 * identical inputs.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.leave;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Recomposition callback that re-invokes the screen with its captured arguments. */
public final class LeaveConfirmationScreenContent implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Modifier modifier;
    public final String title;
    public final TextStyle titleStyle;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    /**
     * This is a boxed Integer, so it can hold null, and it is forwarded exactly as received.
     */
    public final Integer imageResId;
    public final Dp imageSize;
    public final boolean isEnabled;
    /**
     * changed, changed1 and defaults are the flag words of the captured call. They are replayed
     * unchanged on every invoke, independent of the new flags passed in.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public LeaveConfirmationScreenContent(Function0 firstAction, Function0 secondAction, Modifier modifier, String title,
            TextStyle titleStyle, String firstText, String secondText, String thirdText, Integer imageResId,
            Dp imageSize, boolean isEnabled, int changed, int changed1, int defaults) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.title = title;
        this.titleStyle = titleStyle;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.imageResId = imageResId;
        this.imageSize = imageSize;
        this.isEnabled = isEnabled;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // The composer and flags are cast without checks, so a wrong type throws
        // ClassCastException before the screen runs. The argument order must match the target
        // method's parameter list exactly.
        return LeaveActivityConfirmationScreenKt.recomposeLeaveActivityConfirmationScreen(firstAction, secondAction,
                modifier, title, titleStyle, firstText, secondText, thirdText, imageResId, imageSize, isEnabled,
                changed, changed1, defaults, (Composer) composer, (Integer) changedFlags);
    }
}
