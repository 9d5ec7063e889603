/*
 * Models home page analytics events as an interface with two singleton implementations. Each has a
 * private constructor and one INSTANCE, so events of the same kind are the same object and can be
 * compared by identity.
 */
package life.league.carehome.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface HomePageAnalyticsEvents {

    /**
     * Event for a chat history click; it carries no data beyond its type.
     */
    @StabilityInferred(parameters = 1)
    final class ChatHistoryClicked implements HomePageAnalyticsEvents {

        public static final int $stable = 0;

        @NotNull
        public static final ChatHistoryClicked INSTANCE = new ChatHistoryClicked();

        private ChatHistoryClicked() {
        }
    }

    /**
     * Event for the view finishing loading; like ChatHistoryClicked, it has no fields.
     */
    @StabilityInferred(parameters = 1)
    final class ViewLoaded implements HomePageAnalyticsEvents {

        public static final int $stable = 0;

        @NotNull
        public static final ViewLoaded INSTANCE = new ViewLoaded();

        private ViewLoaded() {
        }
    }
}
