package life.league.sharedcommon.domain.usecase

import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import life.league.core.repository.UserRepository
import life.league.networking.callback.Success

/**
 * Whether the signed-in user gets the Masonry 2 benefits experience (the benefits graph instead of
 * the wallet graph), from the user's feature flags. A failed lookup counts as off.
 */
class GetMasonry2BenefitExperienceUseCase @Inject constructor(
    private val userRepositoryProvider: Provider<UserRepository>
) {
    suspend operator fun invoke(): Boolean =
        (userRepositoryProvider.get().getUserFeatureFlag(MASONRY2_BENEFITS_FLAG_KEY).first() as? Success)
            ?.response ?: false

    companion object {
        const val MASONRY2_BENEFITS_FLAG_KEY = "enable_masonry2_benefits_experience"
    }
}
