package life.league.zendedex.challenges.challenge.usecase.models;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Two stateless singletons with private constructors, so INSTANCE is the only value of each and ==
 * works.
 */
public interface TabsScrollState {

    @StabilityInferred(parameters = 1)
    public static final class Fixed implements TabsScrollState {
        public static final int $stable = 0;
        @NotNull
        public static final Fixed INSTANCE = new Fixed();

        private Fixed() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Scroll implements TabsScrollState {
        public static final int $stable = 0;
        @NotNull
        public static final Scroll INSTANCE = new Scroll();

        private Scroll() {
        }
    }
}
