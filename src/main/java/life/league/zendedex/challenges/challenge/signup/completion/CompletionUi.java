package life.league.zendedex.challenges.challenge.signup.completion;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Closed set of two variants with no data; each has one shared INSTANCE, so callers can tell them
 * apart by identity.
 */
public interface CompletionUi {

    @StabilityInferred(parameters = 1)
    final class WithTeam implements CompletionUi {
        // Stability marker read by the Compose compiler.
        public static final int $stable = 0;
        @NotNull
        public static final CompletionUi.WithTeam INSTANCE = new CompletionUi.WithTeam();

        /**
         * The private constructor keeps INSTANCE the only object of this type.
         */
        private WithTeam() {}
    }

    @StabilityInferred(parameters = 1)
    final class WithoutTeam implements CompletionUi {
        // Stability marker read by the Compose compiler.
        public static final int $stable = 0;
        @NotNull
        public static final CompletionUi.WithoutTeam INSTANCE = new CompletionUi.WithoutTeam();

        private WithoutTeam() {}
    }
}
