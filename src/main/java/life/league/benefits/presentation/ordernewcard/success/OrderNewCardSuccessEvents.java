package life.league.benefits.presentation.ordernewcard.success;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface OrderNewCardSuccessEvents {

    /**
     * The private constructor leaves INSTANCE as the only instance, so identity checks against it
     * are enough.
     */
    @StabilityInferred(parameters = 1)
    public static final class OnCloseClicked implements OrderNewCardSuccessEvents {
        public static final int $stable = 0;
        @NotNull
        public static final OnCloseClicked INSTANCE = new OnCloseClicked();

        private OnCloseClicked() {
        }
    }
}
