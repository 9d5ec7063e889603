/*
 * Defines four styles, Failure, Info, Success and Warning, as nested final classes that implement
 * StatusBannerStyle. Each has a private constructor and a single shared INSTANCE, so each style
 * exists as exactly one object.
 */
package life.league.genesis.commons.compose.component.banner;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface StatusBannerStyle {

    @StabilityInferred(parameters = 1)
    public static final class Failure implements StatusBannerStyle {
        public static final int $stable = 0;
        /**
         * INSTANCE is created when the class is initialized and is the only way to obtain a
         * Failure value.
         */
        @NotNull
        public static final Failure INSTANCE = new Failure();

        /**
         * The private constructor blocks outside instantiation, so no second Failure object can
         * exist.
         */
        private Failure() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Info implements StatusBannerStyle {
        public static final int $stable = 0;
        @NotNull
        public static final Info INSTANCE = new Info();

        /**
         * As with Failure, the private constructor leaves INSTANCE as the only Info object.
         */
        private Info() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Success implements StatusBannerStyle {
        public static final int $stable = 0;
        @NotNull
        public static final Success INSTANCE = new Success();

        /**
         * The private constructor leaves INSTANCE as the only Success object.
         */
        private Success() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Warning implements StatusBannerStyle {
        public static final int $stable = 0;
        @NotNull
        public static final Warning INSTANCE = new Warning();

        /**
         * The private constructor leaves INSTANCE as the only Warning object.
         */
        private Warning() {
        }
    }
}
