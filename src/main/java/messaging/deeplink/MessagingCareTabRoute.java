/*
 * Returns the messaging care tab path from MessagingDeepLinker on each call, so that lookup can be
 * passed as a no-argument Function0.
 */
package messaging.deeplink;

import kotlin.jvm.functions.Function0;

import life.league.messaging.navigation.MessagingDeepLinker;

public final class MessagingCareTabRoute implements Function0 {
    public MessagingCareTabRoute() {
    }

    @Override
    public final Object invoke() {
        return MessagingDeepLinker.MessagingPaths.MessagingCareTab.getCareTabPath();
    }

    public MessagingCareTabRoute(int i) {
    }
}
