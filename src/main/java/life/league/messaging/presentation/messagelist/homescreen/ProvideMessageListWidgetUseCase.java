/*
 * Shows the message list as a custom home-screen widget. DisplayCustomWidget resolves an
 * AnalyticsTracker from the Koin root scope held by the Messaging configuration. It takes the
 * empty-list image from the Messaging component's drawables and passes both, with the caller's
 * deeplinkHandler, to MessageListHomeView. Both values are read again each time the composable
 * runs and are never cached.
 */
package life.league.messaging.presentation.messagelist.homescreen;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import life.league.claims.presentation.masonry.ReplaceGroupHelper;
import life.league.core.analytics.AnalyticsTracker;
import life.league.home.contract.data.CustomWidgetUseCase;
import life.league.messaging.configuration.Messaging;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ProvideMessageListWidgetUseCase implements CustomWidgetUseCase {
    public static final int $stable = 0;

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void DisplayCustomWidget(@NotNull Function1<? super String, Unit> deeplinkHandler, @Nullable Composer composer, int i) {
        // Tracing starts only when the helper returns true. The trace end below checks
        // isTraceInProgress on its own, so the two checks are independent.
        if (ReplaceGroupHelper.checkAndStartReplaceGroup(deeplinkHandler, "deeplinkHandler", composer, -476246513)) {
            ComposerKt.traceEventStart(-476246513, i, -1, "life.league.messaging.presentation.messagelist.homescreen.ProvideMessageListWidgetUseCase.DisplayCustomWidget (MessageListHomeView.kt:33)");
        }
        Messaging messaging = Messaging.INSTANCE;
        // Looks up the tracker by class, with no qualifier and no parameters, and casts the result
        // to AnalyticsTracker.
        AnalyticsTracker tracker = (AnalyticsTracker) messaging.getConfiguration$messaging_release().getKoinApplication().getKoin().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // The view's second and third arguments are left as null and 0. The image, tracker and
        // deeplinkHandler are filled in explicitly.
        MessageListHomeViewKt.MessageListHomeView(messaging.getComponent$messaging_release().getMessagingDrawables().getEmptyMessagingListImage(), null, 0, null, tracker, deeplinkHandler, composer, (i << 15) & 458752, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Runs whatever the helper returned and whether or not tracing ran.
        composer.endReplaceGroup();
    }
}
