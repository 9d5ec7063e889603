package life.league.wallet.ordernewcard.success;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Events emitted by the success screen.
 */
public interface OrderNewCardSuccessEvents {
    @StabilityInferred(parameters = 1)
    public static final class OnCloseClicked implements OrderNewCardSuccessEvents {
        public static final int $stable = 0;
        @NotNull
        public static final OnCloseClicked INSTANCE = new OnCloseClicked();

        private OnCloseClicked() {
        }
    }
}
