/*
 * Ties each health activity card version to the two switches that govern it: a backend flag key
 * string and a Boolean FeatureFlag taken from ExperienceFeatureFlags. V3 is the only constant, so
 * getEntries yields a single element.
 */
package life.league.zendedex.experience.domain.usecases;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import life.league.core.featureflags.FeatureFlag;
import life.league.zendedex.experience.featureflags.ExperienceFeatureFlags;

import org.jetbrains.annotations.NotNull;

public enum HealthActivityCardVersion {
    /**
     * Building V3 reaches ExperienceFeatureFlags.INSTANCE, which makes that class finish its
     * static setup first, so the flag handed over here is already set.
     */
    V3(FetchHealthActivityCardFeatureFlagUseCaseKt.ENABLE_V3_HEALTH_ACTIVITY_CARDS, ExperienceFeatureFlags.INSTANCE.getV3HealthActivityCards());

    /**
     * Built once from values() when the enum loads; getEntries returns this same shared object on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String backendFeatureFlagKey;
    @NotNull
    private final FeatureFlag<Boolean> firebaseFeatureFlag;

    HealthActivityCardVersion(String backendFeatureFlagKey, FeatureFlag<Boolean> firebaseFeatureFlag) {
        this.backendFeatureFlagKey = backendFeatureFlagKey;
        this.firebaseFeatureFlag = firebaseFeatureFlag;
    }

    @NotNull
    public static EnumEntries<HealthActivityCardVersion> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getBackendFeatureFlagKey() {
        return backendFeatureFlagKey;
    }

    @NotNull
    public final FeatureFlag<Boolean> getFirebaseFeatureFlag() {
        return firebaseFeatureFlag;
    }
}
