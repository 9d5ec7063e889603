/*
 * Holds a private tag string and a public module key string that other classes can read.
 */
package life.league.home.main.usecases.data;

import org.jetbrains.annotations.NotNull;

public final class ContractWidgetDataUseCaseKt {
    @NotNull
    private static final String TAG = "GetContractWidgetDataUseCase";

    /**
     * Public, so callers compare against this exact text, space included.
     */
    @NotNull
    public static final String WELCOME_BANNER_MODULE_KEY = "welcome banner";
}
