/*
 * Gathers the wallet's feature flags on one singleton that implements FeatureFlags. Four boolean
 * flags cover the new manage-dependents work and the created, expired and pending benefit status
 * banners. Each flag is built once at class load from a key, a title, a description and a default
 * of false, and is read only through its getter. A nested enum separately maps user-level flags to
 * their string keys.
 */
package life.league.wallet.featureflags;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import life.league.core.featureflags.FeatureFlag;
import life.league.core.featureflags.FeatureFlags;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class WalletFeatureFlags implements FeatureFlags {
    /**
     * Borrows BooleanFeatureFlag's stability value, because the object's only state is its
     * BooleanFeatureFlag fields.
     */
    public static final int $stable = FeatureFlag.BooleanFeatureFlag.$stable;
    @NotNull
    public static final WalletFeatureFlags INSTANCE = new WalletFeatureFlags();
    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag newManageDependents = new FeatureFlag.BooleanFeatureFlag("new_dependents", "Show New Manage Dependents Work", "Shows work in progress for the new Manage Dependents work", false);
    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag showBenefitStatusBannerCreated = new FeatureFlag.BooleanFeatureFlag("rel_wallet_benefitStatusBannerCreated", "Enable Wallet Benefit created status banner", "Enables the exhibition of the status banner when it\'s on \"created\" state.", false);
    /**
     * One flag controls two banner states, inactive_grace_period and inactive, so both appear or
     * hide together.
     */
    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag showBenefitStatusBannerExpired = new FeatureFlag.BooleanFeatureFlag("rel_wallet_benefitStatusBannerExpired", "Enable Wallet Benefit expired status banner", "Enables the exhibition of the status banner when it\'s on \"inactive_grace_period\" or \"inactive\" state.", false);
    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag showBenefitStatusBannerPending = new FeatureFlag.BooleanFeatureFlag("rel_wallet_benefitStatusBannerPending", "Enable Wallet Benefit pending status banner", "Enables the exhibition of the status banner when it\'s on \"pending\" state.", false);

    private WalletFeatureFlags() {
    }

    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getNewManageDependents() {
        return newManageDependents;
    }

    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getShowBenefitStatusBannerCreated() {
        return showBenefitStatusBannerCreated;
    }

    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getShowBenefitStatusBannerExpired() {
        return showBenefitStatusBannerExpired;
    }

    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getShowBenefitStatusBannerPending() {
        return showBenefitStatusBannerPending;
    }

    /**
     * User-level flags, each tied to the raw key string returned by getKey. Renaming a constant
     * leaves its key unchanged, but editing a key string changes which flag it refers to.
     */
    public enum UserFeatureFlag {
        ENABLE_DEPENDENTS_DROPDOWN("enable_dependents_dropdown"),
        ENABLE_MASONRY_WALLET_LANDING("enable_masonry_wallet_landing_screen"),
        ENABLE_CLINICAL_PROGRAM("enable_wallet_clinical_program");

        /**
         * Cached once from values(), so getEntries returns the same list in declaration order on
         * every call.
         */
        private static final EnumEntries<UserFeatureFlag> $ENTRIES = EnumEntriesKt.enumEntries(values());
        @NotNull
        private final String key;

        UserFeatureFlag(String key) {
            this.key = key;
        }

        @NotNull
        public static EnumEntries<UserFeatureFlag> getEntries() {
            return $ENTRIES;
        }

        @NotNull
        public final String getKey() {
            return this.key;
        }
    }
}
