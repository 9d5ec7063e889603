/*
 * Composable body that renders CancelOrderScreen with two no-op callbacks. The generic invoke
 * unboxes the change mask and delegates to the typed invoke. The typed invoke may skip; otherwise
 * it remembers one CancelOrderSingletonGetterB and one CancelOrderSingletonGetterA, so
 * recompositions reuse the same objects, and passes them to the screen. When those objects are
 * invoked, they call the static accessors here, which return Unit.
 */
package life.league.wallet.ordernewcard.cancelorder;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: CancelOrderScreen.kt */
final class ComposableSingletons$CancelOrderScreenKt$1 implements Function2 {
    public static final ComposableSingletons$CancelOrderScreenKt$1 INSTANCE = new ComposableSingletons$CancelOrderScreenKt$1();

    public ComposableSingletons$CancelOrderScreenKt$1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // The mask arrives boxed. A non-Number second argument throws ClassCastException here.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips the body when the low two mask bits equal 2 and the composer allows skipping,
        // which leaves the earlier output in place.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This key is the same one ComposableSingletons$CancelOrderScreenKt registers when it
            // wraps this body.
            ComposerKt.traceEventStart(-714459038, i, -1, "life.league.wallet.ordernewcard.cancelorder.ComposableSingletons$CancelOrderScreenKt.lambda-1.<anonymous> (CancelOrderScreen.kt:60)");
        }
        composer.startReplaceGroup(1744105026);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The stored value equals the empty marker only on the first composition of this group.
        // The callback is therefore built once and read back on later passes.
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = new CancelOrderSingletonGetterB(0);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0<Unit> function0 = (Function0) rememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1744105730);
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == companion.getEmpty()) {
            rememberedValue2 = new CancelOrderSingletonGetterA(0);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0<Unit> function02 = (Function0) rememberedValue2;
        composer.endReplaceGroup();
        // Argument order matters: the B instance, which calls noOpFirstCallback, goes first, and
        // the A instance goes second.
        CancelOrderScreenKt.CancelOrderScreen(function0, function02, composer, 54, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    // Accessors for the no-op callbacks passed to the screen
    public static Unit noOpSecondCallback() {
        return invoke$lambda$3$lambda$2();
    }

    public static Unit noOpFirstCallback() {
        return invoke$lambda$1$lambda$0();
    }

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3$lambda$2() {
        return Unit.INSTANCE;
    }
}
