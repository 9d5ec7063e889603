/*
 * Builds a new-message path from the List passed as its only argument by delegating to
 * MessagingNewMessageUri.buildNewMessagePath; a non-List argument makes the cast throw
 * ClassCastException.
 */
package messaging.deeplink;

import java.util.List;

import kotlin.jvm.functions.Function1;

import life.league.messaging.navigation.MessagingDeepLinker;

public final class MessagingNewMessageUriRoute implements Function1 {
    public MessagingNewMessageUriRoute() {
    }

    @Override
    public final Object invoke(Object p0) {
        return MessagingDeepLinker.MessagingPaths.MessagingNewMessageUri.buildNewMessagePath((List) p0);
    }

    public MessagingNewMessageUriRoute(int i) {
    }
}
