/*
 * Holds the fixed strings sent with questionnaire analytics events, grouped by the field they
 * fill: detail, sub product area, product area and screen name. Each group is a nested holder with
 * a private constructor and one shared instance, so callers read the strings as constants and
 * never build objects. The strings are what analytics records, so editing one makes new events
 * differ from those already logged.
 */
package life.league.fhirquestionnaireflow.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class QuestionnaireAnalyticsConstants {
    public static final int $stable = 0;
    @NotNull
    public static final QuestionnaireAnalyticsConstants INSTANCE = new QuestionnaireAnalyticsConstants();

    private QuestionnaireAnalyticsConstants() {
    }

    @StabilityInferred(parameters = 1)
    public static final class Detail {
        public static final int $stable = 0;
        @NotNull
        public static final Detail INSTANCE = new Detail();
        @NotNull
        public static final String EXIT_QUESTIONNAIRE = "exit questionnaire";

        private Detail() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class SubProductArea {
        public static final int $stable = 0;
        @NotNull
        public static final SubProductArea INSTANCE = new SubProductArea();
        @NotNull
        public static final String LIVE_CHAT = "live chat";

        private SubProductArea() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ProductArea {
        public static final int $stable = 0;
        @NotNull
        public static final ProductArea INSTANCE = new ProductArea();
        @NotNull
        public static final String GET_CARE = "get care";

        private ProductArea() {
        }
    }

    /**
     * The only group with two names: the chat notice screen and the questionnaire screen itself.
     */
    @StabilityInferred(parameters = 1)
    public static final class ScreenName {
        public static final int $stable = 0;
        @NotNull
        public static final ScreenName INSTANCE = new ScreenName();
        @NotNull
        public static final String CHAT_NOTICE = "chat notice";
        @NotNull
        public static final String QUESTIONNAIRE = "questionnaire";

        private ScreenName() {
        }
    }
}
