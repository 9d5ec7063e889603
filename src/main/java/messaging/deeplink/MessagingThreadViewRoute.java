/*
 * Builds a thread path from a single String argument through MessagingThreadView.buildThreadPath;
 * a non-String argument makes the cast throw ClassCastException.
 */
package messaging.deeplink;

import kotlin.jvm.functions.Function1;

import life.league.messaging.navigation.MessagingDeepLinker;

public final class MessagingThreadViewRoute implements Function1 {
    public MessagingThreadViewRoute() {
    }

    @Override
    public final Object invoke(Object p0) {
        return MessagingDeepLinker.MessagingPaths.MessagingThreadView.buildThreadPath((String) p0);
    }

    public MessagingThreadViewRoute(int i) {
    }
}
