/*
 * Builds two shared composable lambdas when the class loads. lambda_1 wraps the removal-banner
 * body and lambda_2 wraps the close-icon body. Each has its own getter, and each caller receives
 * the same objects every time.
 */
package life.league.zendedex.activities.legacy.ui.removal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ZendeDexRemovalConfirmationBottomSheetDialogKt {
    @NotNull
    public static final ComposableSingletons$ZendeDexRemovalConfirmationBottomSheetDialogKt INSTANCE = new ComposableSingletons$ZendeDexRemovalConfirmationBottomSheetDialogKt();

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-254205652, false, ComposableSingletons$ZendeDexRemovalConfirmationBottomSheetDialogKt$1.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(579747446, false, ComposableSingletons$ZendeDexRemovalConfirmationBottomSheetDialogKt$2.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$zendedex_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$zendedex_release() {
        return lambda_2;
    }
}
