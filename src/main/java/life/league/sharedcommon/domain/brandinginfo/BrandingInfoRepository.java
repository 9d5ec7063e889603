/*
 * Declares the data source for user branding, eligibility and settings that the use cases depend
 * on. It is written in the Kotlin suspend-function calling form: each method takes a Continuation
 * and returns Object, which is either the result or the coroutine suspension marker. Some results
 * arrive wrapped in Outcome, so a failure can be carried back; others arrive as bare values.
 */
package life.league.sharedcommon.domain.brandinginfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import life.league.networking.callback.Empty;
import life.league.networking.callback.Outcome;
import life.league.sharedcommon.data.brandinginfo.DefaultBrandingInfoRepository;
import life.league.sharedcommon.domain.brandinginfo.model.CaseManagementInfo;
import life.league.sharedcommon.domain.brandinginfo.model.UserBrandingInfo;
import life.league.sharedcommon.domain.brandinginfo.model.UserContentConfig;
import life.league.sharedcommon.domain.brandinginfo.model.UserCurrentUbk;
import life.league.sharedcommon.domain.brandinginfo.model.UserEligibilityOption;
import life.league.sharedcommon.domain.brandinginfo.model.UserQualifiers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BrandingInfoRepository {

    @Nullable
    Object getUserRegionUbk(@NotNull Continuation<? super Outcome<UserCurrentUbk>> $completion);

    /**
     * Completes with a bare Boolean rather than an Outcome.
     */
    @Nullable
    Object getLiveChatEligibility(@NotNull Continuation<? super Boolean> $completion);

    @Nullable
    Object getUserBrandingInfo(@NotNull Continuation<? super UserBrandingInfo> $completion);

    @Nullable
    Object getUserMFAStatus(@NotNull Continuation<? super Outcome<Boolean>> $completion);

    /**
     * Completes with an Outcome carrying Empty, so the caller learns only whether the call
     * succeeded.
     */
    @Nullable
    Object invalidateCache(@NotNull Continuation<? super Outcome<Empty>> $completion);

    @Nullable
    Object getUserEligibility(@NotNull Continuation<? super Outcome<DefaultBrandingInfoRepository.UserEligibility>> $completion);

    @Nullable
    Object getCaseManagementInfo(@NotNull Continuation<? super Outcome<CaseManagementInfo>> $completion);

    /**
     * The wildcard lets an implementation complete with any List type of eligibility options.
     */
    @Nullable
    Object getUserEligibilityOptions(@NotNull Continuation<? super Outcome<? extends List<UserEligibilityOption>>> $completion);

    @Nullable
    Object getUserQualifiers(@NotNull Continuation<? super UserQualifiers> $completion);

    @Nullable
    Object getContentConfig(@NotNull Continuation<? super UserContentConfig> $completion);
}
