/*
 * Builds a fixed set of sample rewards UI models once, in the static initializer, and exposes each
 * through a getter on the INSTANCE singleton. Later values are composed from earlier ones, so the
 * initializer's order matters: badge feeds progress and progressList, the two pills feed the
 * toasts and the achievement entries, and the toasts, progress and see-more feed the four updates
 * variants. Every getter returns the same shared instance on each call;
 * ComposableSingletons$ProgressCardKt$1 reads progress and drawables from here.
 */
package life.league.rewards.events.presentation.tests;


import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import life.league.rewards.core.InternalRewardsDrawables;
import life.league.rewards.core.InternalRewardsRaws;
import life.league.rewards.events.R;
import life.league.rewards.events.presentation.achievement.AchievementCelebrationUIModel;
import life.league.rewards.events.presentation.notification.SeeMoreUIModel;
import life.league.rewards.events.presentation.notification.UpdatesUIModel;
import life.league.rewards.events.presentation.progress.BadgeUIModel;
import life.league.rewards.events.presentation.progress.ProgressUIModel;
import life.league.rewards.events.presentation.toast.ToastUIModel;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class RewardsEventsMocks {
    public static final int $stable;
    @NotNull
    public static final RewardsEventsMocks INSTANCE = new RewardsEventsMocks();
    @NotNull
    private static final BadgeUIModel badge;
    @NotNull
    private static final InternalRewardsDrawables drawables;
    @NotNull
    private static final List<ProgressUIModel> progressList;
    @NotNull
    private static final InternalRewardsRaws raws;
    @NotNull
    private static final SeeMoreUIModel seeMore;
    @NotNull
    private static final ToastUIModel toast;
    @NotNull
    private static final ToastUIModel toastToken;
    @NotNull
    private static final UpdatesUIModel updates;
    @NotNull
    private static final UpdatesUIModel updatesOnlyPoints;
    @NotNull
    private static final UpdatesUIModel updatesOnlyProgress;
    @NotNull
    private static final UpdatesUIModel updatesOnlyToken;
    @NotNull
    private static final ProgressUIModel progress;
    @NotNull
    private static final ToastUIModel.TextPillUIModel textPill;
    @NotNull
    private static final ToastUIModel.TextPillUIModel textTokenPill;
    @NotNull
    private static final AchievementCelebrationUIModel.Image achievementCelebrationImage;
    @NotNull
    private static final List<AchievementCelebrationUIModel> achievementCelebrationList;

    private RewardsEventsMocks() {
    }

    /**
     * Returns the tokens pill, the same instance held inside toastToken.
     */
    @NotNull
    public final ToastUIModel.TextPillUIModel getTextTokenPill() {
        return textTokenPill;
    }

    static {
        // Built first because progress and every progressList entry refer to this same badge
        // instance.
        BadgeUIModel badgeUIModel = new BadgeUIModel("", "", true);
        badge = badgeUIModel;
        // This instance is shared by updates and updatesOnlyProgress as well as being returned by
        // getProgress.
        ProgressUIModel progressUIModel = new ProgressUIModel("Id", "Push Your Pace", "2/3 activities", badgeUIModel, 75.0f, false);
        progress = progressUIModel;
        // See-more model pairing a plural resource with a count of 3; shared by updates and
        // updatesOnlyProgress.
        SeeMoreUIModel seeMoreUIModel = new SeeMoreUIModel(R.plurals.rewards_see_more, 3);
        seeMore = seeMoreUIModel;
        // Points pill with an amount of 100; reused by toast and by each achievement celebration
        // entry.
        ToastUIModel.TextPillUIModel textPillUIModel = new ToastUIModel.TextPillUIModel(100, ToastUIModel.UnitType.REWARD_POINTS, R.string.rewards_dialog_points);
        textPill = textPillUIModel;
        ToastUIModel toastUIModel = new ToastUIModel("Activity Completed!", textPillUIModel);
        toast = toastUIModel;
        // Same amount of 100 as the points pill, differing only in unit type and string resource.
        ToastUIModel.TextPillUIModel textPillUIModel2 = new ToastUIModel.TextPillUIModel(100, ToastUIModel.UnitType.TOKENS, R.string.rewards_dialog_tokens);
        textTokenPill = textPillUIModel2;
        ToastUIModel toastUIModel2 = new ToastUIModel("Activity Completed!", textPillUIModel2);
        toastToken = toastUIModel2;
        // The four updates variants share the toast, tokens toast, progress and see-more instances
        // above; the first and fourth arguments are null in all four, and each variant leaves out
        // the parts its name excludes.
        updates = new UpdatesUIModel(null, toastUIModel, progressUIModel, null, seeMoreUIModel);
        updatesOnlyPoints = new UpdatesUIModel(null, toastUIModel, null, null, null);
        updatesOnlyToken = new UpdatesUIModel(null, toastUIModel2, null, null, null);
        updatesOnlyProgress = new UpdatesUIModel(null, null, progressUIModel, null, seeMoreUIModel);
        AchievementCelebrationUIModel.Image imageModel = new AchievementCelebrationUIModel.Image("", "");
        achievementCelebrationImage = imageModel;
        // IntRange(1, 2) yields i = 1 then i = 2, so the list gets two entries with ids "1" and
        // "2" and titles "Push Your Pace 1" and "Push Your Pace 2".
        Iterable<Integer> achievementRange = new IntRange(1, 2);
        // Capacity hint from collectionSizeOrDefault, which falls back to 10 when the iterable
        // reports no size.
        ArrayList<AchievementCelebrationUIModel> achievementList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(achievementRange, 10));
        Iterator<Integer> achievementIterator = achievementRange.iterator();
        int achievementIndex = 0;
        while (achievementIterator.hasNext()) {
            int i = ((IntIterator) achievementIterator).nextInt();
            int nextAchievementIndex = achievementIndex + 1;
            // With two elements the index only takes 0 and 1, so throwIndexOverflow is not
            // reached.
            if (achievementIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Each entry gets the points pill, the shared image, a false flag and two identical
            // CTA models.
            achievementList.add(new AchievementCelebrationUIModel(String.valueOf(i), "Push Your Pace " + i, "Well done! " + i, "Lorem ipsum dolor sit amet, consect etur adipi. " + i, textPillUIModel, imageModel, false, new AchievementCelebrationUIModel.CTA("url", "title"), new AchievementCelebrationUIModel.CTA("url", "title")));
            achievementIndex = nextAchievementIndex;
        }
        achievementCelebrationList = achievementList;
        Iterable intRange = new IntRange(1, 2);
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));
        Iterator it = intRange.iterator();
        int progressIndex = 0;
        while (it.hasNext()) {
            int i = ((IntIterator) it).nextInt();
            int nextProgressIndex = progressIndex + 1;
            if (progressIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Worked values: i = 1 gives "1/3 activities", 100 / 1 = 100 and flag true; i = 2
            // gives "2/3 activities", integer division 100 / 2 = 50 and flag false.
            arrayList.add(new ProgressUIModel(String.valueOf(i), "Push Your Pace " + i, i + "/3 activities", badge, 100 / i, i == 1));
            progressIndex = nextProgressIndex;
        }
        // Exposed as a List of the two ProgressUIModel entries built above.
        progressList = (List) arrayList;
        // First argument null, the rest drawable resource ids; this is the drawables set
        // ProgressCard receives in the composable body.
        drawables = new InternalRewardsDrawables(null, R.drawable.rewards_ic_close, R.drawable.background_generic_swoop, R.drawable.icon_tooltip, R.drawable.rewards_ic_league, R.drawable.rewards_ic_league_blue_green, R.drawable.rewards_ic_star, R.drawable.reward_ic_reward_points);
        // Raw resource ids grouped into one InternalRewardsRaws instance.
        raws = new InternalRewardsRaws(R.raw.rewards_stars, R.raw.rewards_confetti_league, R.raw.rewards_spark_league);
        $stable = 8;
    }

    @NotNull
    public final BadgeUIModel getBadge() {
        return badge;
    }

    @NotNull
    public final InternalRewardsDrawables getDrawables() {
        return drawables;
    }

    @NotNull
    public final ProgressUIModel getProgress() {
        return progress;
    }

    @NotNull
    public final AchievementCelebrationUIModel.Image getAchievementCelebrationImage() {
        return achievementCelebrationImage;
    }

    @NotNull
    public final UpdatesUIModel getUpdates() {
        return updates;
    }

    @NotNull
    public final SeeMoreUIModel getSeeMore() {
        return seeMore;
    }

    @NotNull
    public final UpdatesUIModel getUpdatesOnlyPoints() {
        return updatesOnlyPoints;
    }

    @NotNull
    public final UpdatesUIModel getUpdatesOnlyToken() {
        return updatesOnlyToken;
    }

    @NotNull
    public final UpdatesUIModel getUpdatesOnlyProgress() {
        return updatesOnlyProgress;
    }

    @NotNull
    public final ToastUIModel.TextPillUIModel getTextPill() {
        return textPill;
    }

    @NotNull
    public final ToastUIModel getToast() {
        return toast;
    }

    @NotNull
    public final ToastUIModel getToastToken() {
        return toastToken;
    }

    /**
     * Returns the two-entry list built by the first loop, the same list on every call.
     */
    @NotNull
    public final List<AchievementCelebrationUIModel> getAchievementCelebrationList() {
        return achievementCelebrationList;
    }

    /**
     * Returns the two-entry list built by the second loop, with progress values 100 and 50.
     */
    @NotNull
    public final List<ProgressUIModel> getProgressList() {
        return progressList;
    }

    @NotNull
    public final InternalRewardsRaws getRaws() {
        // Returns the raws instance created near the end of the static initializer.
        return raws;
    }
}
