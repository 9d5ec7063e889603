/*
 * Holds two public string keys for the about me feature. Each is paired with an empty static
 * method whose only content is the @VisibleForTesting annotation it carries.
 */
package life.league.zendedex.experience.domain.usecases;

import androidx.annotation.VisibleForTesting;

import org.jetbrains.annotations.NotNull;

public final class FetchAboutMeFeatureFlagUseCaseKt {

    @VisibleForTesting
    public static void getABOUT_ME_FEATURE_FLAG_KEY$annotations() {
    }

    /**
     * The [ABOUT_ME_FEATURE_FLAG_KEY] backend feature flag key for the about me feature.
     */
    @NotNull
    public static final String ABOUT_ME_FEATURE_FLAG_KEY = "about_me";

    @VisibleForTesting
    public static void getABOUT_ME_FEATURE_FLAG_ANDROID_KEY$annotations() {
    }

    @NotNull
    public static final String ABOUT_ME_FEATURE_FLAG_ANDROID_KEY = "about_me_android";
}
