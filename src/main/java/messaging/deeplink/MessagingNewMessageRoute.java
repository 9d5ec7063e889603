/*
 * Returns the new-message path from MessagingDeepLinker's MessagingNewMessage entry on every call,
 * so the lookup can be handed over as a Function0.
 */
package messaging.deeplink;

import kotlin.jvm.functions.Function0;

import life.league.messaging.navigation.MessagingDeepLinker;

public final class MessagingNewMessageRoute implements Function0 {
    public MessagingNewMessageRoute() {
    }

    @Override
    public final Object invoke() {
        return MessagingDeepLinker.MessagingPaths.MessagingNewMessage.getNewMessagePath();
    }

    public MessagingNewMessageRoute(int i) {
    }
}
