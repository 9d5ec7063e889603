package life.league.networking.callback;

import org.jetbrains.annotations.Nullable;

public class Success<T> extends Outcome<T> {
    private final T response;

    public Success(T response) {
        super(null);
        this.response = response;
    }

    public final T invoke() {
        return this.response;
    }

    public final T getResponse() {
        return this.response;
    }

    /**
     * Only response is compared, and any Success subclass with an equal response also counts.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        boolean ret;
        Success success;
        Object response = success = obj instanceof Success ? (Success) obj : null;
        if (success != null && (response = success.response) != null && response.equals(this.response)) {
            ret = true;
        } else {
            ret = false;
        }
        return ret;
    }

    @Override
    public int hashCode() {
        // The hash depends only on response, and a null response hashes to 0.
        T resp = this.response;
        return resp != null ? resp.hashCode() : 0;
    }
}
