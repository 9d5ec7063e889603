/*
 * Groups the exact strings used for health activity fields exchanged with the network: Status,
 * Priority and DetailLevel each hold their allowed values as static String constants. The outer
 * class and each nested class have a private constructor and a single INSTANCE, but the values are
 * read statically without needing them.
 */
package life.league.zendedex.experience.data.mapper;

import androidx.annotation.VisibleForTesting;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@VisibleForTesting
@StabilityInferred(parameters = 1)
public final class HealthActivityNetworkValues {
    public static final int $stable = 0;

    @NotNull
    public static final HealthActivityNetworkValues INSTANCE = new HealthActivityNetworkValues();

    private HealthActivityNetworkValues() {
    }

    @StabilityInferred(parameters = 1)
    public static final class Status {
        public static final int $stable = 0;

        @NotNull
        public static final Status INSTANCE = new Status();

        /**
         * Status values are all lowercase, whereas Priority and DetailLevel values start with a
         * capital, so an exact-case comparison against the wrong form will not match.
         */
        @NotNull
        public static final String ACTIVE = "active";
        @NotNull
        public static final String COMPLETED = "completed";
        @NotNull
        public static final String EXPIRED = "expired";
        @NotNull
        public static final String REMOVED = "removed";
        @NotNull
        public static final String UPCOMING = "upcoming";

        private Status() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Priority {
        public static final int $stable = 0;

        @NotNull
        public static final Priority INSTANCE = new Priority();

        /**
         * The values are listed from low to high, but the strings carry no numeric rank, so any
         * ordering must come from the code that uses them.
         */
        @NotNull
        public static final String LOW = "Low";
        @NotNull
        public static final String MEDIUM = "Medium";
        @NotNull
        public static final String HIGH = "High";

        private Priority() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class DetailLevel {
        public static final int $stable = 0;

        @NotNull
        public static final DetailLevel INSTANCE = new DetailLevel();

        @NotNull
        public static final String SIMPLE = "Simple";
        @NotNull
        public static final String STANDARD = "Standard";
        @NotNull
        public static final String DETAILED = "Detailed";

        private DetailLevel() {
        }
    }
}
