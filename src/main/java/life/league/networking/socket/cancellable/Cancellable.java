package life.league.networking.socket.cancellable;

import androidx.annotation.AnyThread;

public interface Cancellable {

    /**
     * Cancels the asynchronous task represented by this [Cancellable].
     */
    @AnyThread
    void cancel();
}
