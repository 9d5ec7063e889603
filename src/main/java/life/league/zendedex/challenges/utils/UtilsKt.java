package life.league.zendedex.challenges.utils;

import life.league.genesis.commons.extension.StringExtensionKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UtilsKt {
    // Returns the string when it is neither null nor empty, otherwise throws.
    @NotNull
    public static final String orThrow(@Nullable String $this$orThrow) {
        String it = $this$orThrow;
        // An empty string is treated like null, so "" throws as well.
        if (!StringExtensionKt.isNotNullOrEmpty(it)) {
            it = null;
        }
        if (it != null) {
            return it;
        }
        IllegalStateException cause;
        String value = "Required string unavailable";
        cause = new IllegalStateException(value.toString());
        throw (cause);
    }

    // Returns the object when it is not null, otherwise throws.
    public static final <T> T orThrow(@Nullable T $this$orThrow) {
        // A String whose static type is not String reaches this overload, so an empty string
        // passes here.
        T it = $this$orThrow;
        if (it == null) {
            it = null;
        }
        T notNull = it;
        if (notNull != null) {
            return notNull;
        }
        // The String overload uses a different message, so the text shows which check failed.
        throw new IllegalStateException("Required object unavailable".toString());
    }
}
