/*
 * Keeps one composable lambda for the close icon, which CloseButton reads through the getter and
 * passes to IconButton as its content.
 */
package life.league.genesis.commons.widget.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ActionBottomSheetDialogSingletons {
    @NotNull
    public static final ActionBottomSheetDialogSingletons INSTANCE = new ActionBottomSheetDialogSingletons();
    @NotNull
    public static Function2<Composer, Integer, Unit> closeIcon = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-400862943, false, CloseIconLambda.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getCloseIcon$genesis_commons_release() {
        return closeIcon;
    }
}
