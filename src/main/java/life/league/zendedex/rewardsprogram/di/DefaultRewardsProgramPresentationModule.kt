/*
 * Supplies the view model factory for the rewards program screen and builds the mapper tree that
 * turns domain data into UI models. The factory builds a RewardsProgramViewModel from three
 * inputs: the navigation arguments read from the saved state handle, the use cases from the domain
 * module, and a details mapper. The details mapper is assembled from the header, overview,
 * progress and footer mappers. Each provider call creates fresh instances, so nothing is shared
 * between view models except the constructor inputs.
 */
package life.league.zendedex.rewardsprogram.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import life.league.core.analytics.AnalyticsTracker
import life.league.zendedex.rewardsprogram.contract.model.RewardsProgramDrawables
import life.league.zendedex.rewardsprogram.presentation.program.RewardsProgramFragmentArgs
import life.league.zendedex.rewardsprogram.presentation.program.contract.RewardsProgramTab
import life.league.zendedex.rewardsprogram.presentation.program.mapper.RewardsProgramDateMapper
import life.league.zendedex.rewardsprogram.presentation.program.mapper.RewardsProgramDetailsUIModelMapper
import life.league.zendedex.rewardsprogram.presentation.program.mapper.RewardsProgramFooterUIModelMapper
import life.league.zendedex.rewardsprogram.presentation.program.mapper.RewardsProgramHeaderUIModelMapper
import life.league.zendedex.rewardsprogram.presentation.program.mapper.RewardsProgramOverviewUIModelMapper
import life.league.zendedex.rewardsprogram.presentation.program.mapper.RewardsProgramProgressUIModelMapper
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramSideEffects
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramViewModel
import life.league.zendedex.rewardsprogram.presentation.progress.mapper.ActivityUIModelMapper
import life.league.zendedex.rewardsprogram.presentation.progress.mapper.GroupSectionUIModelMapper
import life.league.zendedex.rewardsprogram.presentation.progress.mapper.TierSectionUIModelMapper

/**
 * Holds the drawables, context and tracker as fields because the mapper providers and factory read
 * them later, while the domain module and tabs are only captured by the factory lambda.
 */
internal class DefaultRewardsProgramPresentationModule(
    private val drawables: RewardsProgramDrawables,
    private val context: Context,
    private val analyticsTracker: AnalyticsTracker,

    domainModule: RewardsProgramDomainModule,
    tabs: List<RewardsProgramTab>
) : RewardsProgramPresentationModule {

    /**
     * Created once per module, but the initializer body runs for every view model it creates, so
     * the arguments, use cases and mappers are rebuilt each time; the initializer is registered
     * for RewardsProgramViewModel only.
     */
    override val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        initializer {
            // The handle is built from the creation extras, so this factory must be used through a
            // provider that supplies the saved state registry and store owners, as a fragment
            // does.
            val savedStateHandle = createSavedStateHandle()
            // The same handle is also passed to the side effects below, so arguments and any saved
            // state share one store.
            val args = RewardsProgramFragmentArgs.fromSavedStateHandle(savedStateHandle)
            val programId = args.programId
            val pageId = args.pageId

            val getRewardsProgramUseCase = domainModule.provideGetRewardsProgramUseCase()

            val uiModelMapper = provideDetailsUIModelMapper()

            // The page identifier from the arguments is what the side effects receive as the page
            // deep link.
            val sideEffects = RewardsProgramSideEffects(
                programId = programId,
                pageDeeplink = pageId,
                tabs = tabs,
                getRewardsProgram = getRewardsProgramUseCase,
                getUserTimezone = domainModule.provideGetUserTimeZoneUseCase(),
                detailsUIModelMapper = uiModelMapper,
                savedStateHandle = savedStateHandle,
                analyticsTracker = analyticsTracker,
            )
            RewardsProgramViewModel(sideEffects)
        }
    }

    /**
     * Builds the whole mapper tree afresh on each call.
     */
    private fun provideDetailsUIModelMapper(): RewardsProgramDetailsUIModelMapper {
        return RewardsProgramDetailsUIModelMapper(
            headerMapper = provideHeaderUIModelMapper(),
            overviewMapper = provideOverviewUIModelMapper(),
            progressMapper = provideProgressUIModelMapper(),
            footerMapper = provideFooterUIModelMapper(),
        )
    }

    /**
     * The header, tier, activity, footer and group mappers each call provideDateMapper, so one
     * details mapper holds five separate date mapper instances.
     */
    private fun provideHeaderUIModelMapper(): RewardsProgramHeaderUIModelMapper {
        return RewardsProgramHeaderUIModelMapper(dateMapper = provideDateMapper())
    }

    private fun provideOverviewUIModelMapper(): RewardsProgramOverviewUIModelMapper {
        return RewardsProgramOverviewUIModelMapper()
    }

    private fun provideProgressUIModelMapper(): RewardsProgramProgressUIModelMapper {
        return RewardsProgramProgressUIModelMapper(
            activityMapper = provideActivitySectionMapper(),
            tierSectionMapper = provideTierSectionMapper(),
            groupSectionMapper = provideGroupSectionMapper(),
        )
    }

    private fun provideTierSectionMapper(): TierSectionUIModelMapper {
        return TierSectionUIModelMapper(dateMapper = provideDateMapper())
    }

    private fun provideActivitySectionMapper(): ActivityUIModelMapper {
        return ActivityUIModelMapper(provideDateMapper())
    }

    /**
     * Uses the application context and the configured drawables, which is why both are kept as
     * fields.
     */
    private fun provideDateMapper(): RewardsProgramDateMapper {
        return RewardsProgramDateMapper(context = context, drawables = drawables)
    }

    private fun provideFooterUIModelMapper(): RewardsProgramFooterUIModelMapper {
        return RewardsProgramFooterUIModelMapper(provideDateMapper())
    }

    private fun provideGroupSectionMapper(): GroupSectionUIModelMapper {
        return GroupSectionUIModelMapper(provideDateMapper())
    }
}
