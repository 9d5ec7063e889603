/*
 * Lets a deep link uri be swapped or dropped before the app acts on it. Companion.getDefault
 * supplies a DefaultDeeplinkUriInterceptor when no custom one is bound.
 */
package life.league.sharedcommon.application;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeeplinkUriInterceptor {

    /**
     * @return the intercepted uri, or null
     */
    @Nullable
    Uri interceptUri(@NotNull Uri uri);

    @NotNull
    Companion INSTANCE = Companion.INSTANCE;

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @NotNull
        public final DeeplinkUriInterceptor getDefault() {
            // Builds a new interceptor on every call, so two callers never share one instance.
            return new DefaultDeeplinkUriInterceptor();
        }
    }
}
