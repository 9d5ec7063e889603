/*
 * Composable body that draws a TextFieldError with both optional arguments left to their defaults,
 * shared through a single INSTANCE. The Object overload unboxes the flag number, forwards it to
 * the typed overload and returns Unit.
 */
package life.league.wallet.dependents.dependentforms;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class DependentFormErrorLambdaOne implements Function2 {
    public static final DependentFormErrorLambdaOne INSTANCE = new DependentFormErrorLambdaOne();

    public DependentFormErrorLambdaOne() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skip recomposition when nothing changed
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-383775160, i, -1, "life.league.wallet.dependents.dependentforms.ComposableSingletons$DependentDynamicFormKt.lambda-1.<anonymous> (DependentDynamicForm.kt:318)");
            }
            // The final 3 sets the two lowest default bits, so both leading nulls are replaced by
            // the parameters' default values.
            DependentDynamicFormKt.TextFieldError(null, null, composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
