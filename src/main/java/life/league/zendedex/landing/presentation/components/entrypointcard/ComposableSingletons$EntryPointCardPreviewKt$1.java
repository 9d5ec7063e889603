/*
 * Renders one preview of EntryPointCardView. The composable body builds fixed sample card
 * properties, remembers a do-nothing click callback and passes both to the card.
 * ComposableSingletons$EntryPointCardPreviewKt wraps INSTANCE as its lambda_1. The click callback
 * is an EntryPointCardPreviewAction, whose invoke comes back here to emptyClickAction.
 */
package life.league.zendedex.landing.presentation.components.entrypointcard;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.home.engine.node.properties.MasonryMicroCardRendererProperties;

final class ComposableSingletons$EntryPointCardPreviewKt$1 implements Function2 {
    public static final ComposableSingletons$EntryPointCardPreviewKt$1 INSTANCE = new ComposableSingletons$EntryPointCardPreviewKt$1();

    public ComposableSingletons$EntryPointCardPreviewKt$1() {
    }

    /**
     * Untyped Function2 entry point: it casts the first argument to Composer, unboxes the second
     * to an int, and runs the typed body below.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body runs unless the low two bits of i equal 2 and the composer allows skipping. For
        // example, i = 2 with skipping on goes to skipToGroupEnd and keeps the earlier output,
        // while i = 0 always renders.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Both the start and the end trace calls are gated on isTraceInProgress, so an
            // untraced run pays only for the check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1444193215, i, -1, "life.league.zendedex.landing.presentation.components.entrypointcard.ComposableSingletons$EntryPointCardPreviewKt.lambda-1.<anonymous> (EntryPointCardPreview.kt:18)");
            }
            MasonryMicroCardRendererProperties masonryMicroCardRendererProperties = new MasonryMicroCardRendererProperties("Explore", "Description", "https://picsum.photos/200", "Image content description", null, 16, null);
            // The replace group brackets the remembered slot. The callback is therefore created
            // only while the slot still holds the Empty sentinel, and EntryPointCardView receives
            // the same instance on later recompositions.
            composer.startReplaceGroup(1079554904);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion_2.getEmpty()) {
                rememberedValue = new EntryPointCardPreviewAction(0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            EntryPointCardViewKt.EntryPointCardView(masonryMicroCardRendererProperties, function0, null, composer, MasonryMicroCardRendererProperties.$stable | 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Target of the preview card's click action; it only returns Unit, so a tap changes nothing.
     */
    public static Unit emptyClickAction() {
        return invoke$emptyClickAction();
    }

    private static final Unit invoke$emptyClickAction() {
        return Unit.INSTANCE;
    }
}
