/*
 * Returns the navigation router from CareLibraryTopicFragment.getSharedNavigationRouter on each
 * invoke call. Neither constructor keeps any state, and the int argument is ignored.
 */
package life.league.zendedex.carelibrary.topic.presentation;

import kotlin.jvm.functions.Function0;

public final class CareLibraryTopicSupplier implements Function0 {
    public CareLibraryTopicSupplier() {}

    @Override
    public final Object invoke() {
        return CareLibraryTopicFragment.getSharedNavigationRouter();
    }

    public CareLibraryTopicSupplier(int i) {}
}
