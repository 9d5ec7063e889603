/*
 * Composable body that draws the chat history drawable through GenesisIcon, labelled with the
 * localized view-chat-history string. One shared INSTANCE is wrapped by
 * ComposableSingletons$CareHomePageFragmentKt as its cached lambda.
 */
package life.league.carehome.presentation.carehome;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.care_home.AppResources;
import life.league.genesis.core.component.icon.GenesisIconKt;

final class ComposableSingletons$CareHomePageFragmentKt$1 implements Function2 {
    public static final ComposableSingletons$CareHomePageFragmentKt$1 INSTANCE = new ComposableSingletons$CareHomePageFragmentKt$1();

    public ComposableSingletons$CareHomePageFragmentKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Skips the body when the low two change bits equal 2 and the composer allows skipping. An
        // unchanged recomposition then reuses the previous output instead of resolving the string
        // again.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Tracing is paired: the start here and the end at the bottom both run only while a trace
        // is in progress. The key matches the one used to wrap this lambda.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1468869113, $changed, -1, "life.league.carehome.presentation.carehome.ComposableSingletons$CareHomePageFragmentKt.lambda-1.<anonymous> (CareHomePageFragment.kt:189)");
        }
        // The text is looked up in the current composition and passed with the chat history
        // drawable to GenesisIcon.
        String stringResource = StringResources_androidKt.stringResource(AppResources.string.care_home_view_chat_history, $composer, 0);
        GenesisIconKt.GenesisIcon_ZdDnD8E(AppResources.drawable.ic_chat_history, stringResource, null, null, 0L, $composer, 0, 28);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
