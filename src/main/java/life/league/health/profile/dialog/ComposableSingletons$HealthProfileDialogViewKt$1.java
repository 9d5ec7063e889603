/*
 * Supplies the body of a composable lambda that renders LoadedDialog with a fixed Info and a
 * do-nothing action. The action is created once and kept in the composer's remembered slot, so
 * later recompositions pass the same Function0 instance. emptyAction and its private helper only
 * return Unit.INSTANCE. HealthProfileDialogActionProvider reaches them through emptyAction.
 */
package life.league.health.profile.dialog;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.health.model.profile.Info;

final class ComposableSingletons$HealthProfileDialogViewKt$1 implements Function2 {

    public static final ComposableSingletons$HealthProfileDialogViewKt$1 INSTANCE = new ComposableSingletons$HealthProfileDialogViewKt$1();

    public ComposableSingletons$HealthProfileDialogViewKt$1() {}

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public static Unit emptyAction() {
        return invoke$lambda$1$lambda$0();
    }

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits of the mask equal 2 and the composer reports it may
        // skip.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1967804557, i, -1, "life.league.health.profile.dialog.ComposableSingletons$HealthProfileDialogViewKt.lambda-1.<anonymous> (HealthProfileDialogView.kt:90)");
            }
            // As in the ContentProviderInfo body, defaults mask 4 lets Info supply its own third
            // argument instead of the null.
            Info info = new Info("Heading", "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad", null, 4, null);
            // The replace group brackets the remember slot. startReplaceGroup and endReplaceGroup
            // must pair, or the composer's group structure no longer lines up.
            composer.startReplaceGroup(1688924362);
            Object obj = composer.rememberedValue();
            // The slot is empty only on the first pass through this group. The provider is then
            // created and stored, and later passes read the same object back.
            if (obj == Composer.Companion.getEmpty()) {
                obj = new HealthProfileDialogActionProvider(0);
                composer.updateRememberedValue(obj);
            }
            Function0 action = (Function0) obj;
            composer.endReplaceGroup();
            HealthProfileDialogViewKt.LoadedDialog(info, action, composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
