package life.league.benefits.data.repository;

import java.util.Map;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import life.league.benefits.presentation.googlewallet.BenefitsGoogleWalletResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BenefitsRepository {
    /**
     * The wallet token response comes back wrapped in a Result, which may carry a failure.
     */
    @Nullable
    public Object getAddToWalletJwtToken_0E7RQCE(@NotNull String str, @NotNull Map<String, String> map, @NotNull Continuation<? super Result<BenefitsGoogleWalletResponse>> continuation);
}
