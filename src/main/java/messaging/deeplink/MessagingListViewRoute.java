/*
 * Returns the thread-list path from MessagingDeepLinker's MessagingListView entry each time it is
 * invoked, so that lookup can be passed as a Function0.
 */
package messaging.deeplink;

import kotlin.jvm.functions.Function0;

import life.league.messaging.navigation.MessagingDeepLinker;

public final class MessagingListViewRoute implements Function0 {
    public MessagingListViewRoute() {
    }

    @Override
    public final Object invoke() {
        return MessagingDeepLinker.MessagingPaths.MessagingListView.getThreadListPath();
    }

    public MessagingListViewRoute(int i) {
    }
}
