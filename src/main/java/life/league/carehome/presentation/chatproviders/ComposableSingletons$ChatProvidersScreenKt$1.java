/*
 * Composable body that draws the chat history icon for the chat providers screen with Material
 * Icon. It uses a painter built from the drawable, the localized view-chat-history text, and a
 * tint from the Genesis theme. ComposableSingletons$ChatProvidersScreenKt wraps its one INSTANCE.
 */
package life.league.carehome.presentation.chatproviders;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.care_home.AppResources;
import life.league.genesis.core.theme.GenesisTheme;

import tokens.IconTintTokens;

final class ComposableSingletons$ChatProvidersScreenKt$1 implements Function2 {
    public static final ComposableSingletons$ChatProvidersScreenKt$1 INSTANCE = new ComposableSingletons$ChatProvidersScreenKt$1();

    public ComposableSingletons$ChatProvidersScreenKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // When the low two change bits equal 2 and the composer may skip, the body is skipped and
        // the prior icon is kept.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Trace start and end run only while tracing is active, using the same key that wraps this
        // lambda.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(276475911, $changed, -1, "life.league.carehome.presentation.chatproviders.ComposableSingletons$ChatProvidersScreenKt.lambda-1.<anonymous> (ChatProvidersScreen.kt:225)");
        }
        // The painter, the text and the tint are each resolved in the current composer before Icon
        // is called. Unlike the care home version, which goes through GenesisIcon, this one sets
        // the tint explicitly from the theme.
        IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(AppResources.drawable.ic_chat_history, $composer, 0), StringResources_androidKt.stringResource(AppResources.string.care_home_view_chat_history, $composer, 0), null, IconTintTokens.iconTint(GenesisTheme.INSTANCE, $composer, GenesisTheme.$stable), $composer, 0, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
