/*
 * Declares nine Compose preview entry points for the challenge landing details screen, each listed
 * under the "Challenges" group with its own display name. Every preview has the same
 * restartable-group shape: it opens a group with its own key, then either composes or skips,
 * closes the group, and registers a restart lambda. The composed body is GenesisTheme wrapping one
 * content lambda from the shared
 * ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.INSTANCE. getLambda_1 through
 * getLambda_9 are assigned one per preview, in declaration order. Each private lambda$N helper is
 * what the restart lambda calls, and it re-enters its preview with adjusted change flags.
 */
package life.league.zendedex.challenges.challenge.landing.details;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.tooling.preview.Preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.theme.GenesisThemeKt;
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport;

import org.jetbrains.annotations.Nullable;

public final class ChallengeLandingDetailsScreenPreviewKt {
    @ExcludeFromGeneratedCoverageReport
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview(group = "Challenges", name = "Challenge Landing Details Screen - All True")
    public static final void ChallengeLandingDetailsScreenPreview(@Nullable Composer composer, final int changed) {
        // Opens a restartable group keyed by 784879903, and the same key goes to traceEventStart.
        // Every startRestartGroup must be matched by the endRestartGroup below, whichever branch
        // runs.
        Composer startRestartGroup = composer.startRestartGroup(784879903);
        // The body runs when any change flag is set or the composer may not skip. For example,
        // changed = 0 with getSkipping() true takes the else branch, while changed = 1 always
        // composes.
        if ((changed != 0) || !startRestartGroup.getSkipping()) {
            // Start and end trace events are each guarded by isTraceInProgress, so nothing is
            // emitted when no trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(784879903, changed, -1, "life.league.zendedex.challenges.challenge.landing.details.ChallengeLandingDetailsScreenPreview (ChallengeLandingDetailsScreenPreview.kt:13)");
            }
            // Composes the content inside GenesisTheme, with the first two arguments null and 384
            // and 3 passed as they are. The content comes from getLambda_1, so changing what this
            // preview shows means changing that lambda.
            GenesisThemeKt.GenesisTheme(null, null, ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.INSTANCE.getLambda_1$zendedex_release(), startRestartGroup, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped pass still has to move past the group's recorded contents, so the group
            // structure stays aligned with the previous composition.
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup gives null when there is no scope to restart, and then no restart lambda
        // is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The registered lambda lets the runtime re-run only this preview. It captures the
            // original changed value and passes the composer and an integer from the runtime to
            // the private helper.
            endRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    Unit ChallengeLandingDetailsScreenPreview$lambda$0;
                    ChallengeLandingDetailsScreenPreview$lambda$0 = ChallengeLandingDetailsScreenPreviewKt.ChallengeLandingDetailsScreenPreview$lambda$0(changed, (Composer) obj, ((Integer) obj2).intValue());
                    return ChallengeLandingDetailsScreenPreview$lambda$0;
                }
            });
        }
    }

    /**
     * Restart helper: re-invokes the preview with the captured flags OR'd with 1 and then run
     * through updateChangedFlags. For example, a captured 0 becomes 1 before that call.
     */
    private static final Unit ChallengeLandingDetailsScreenPreview$lambda$0(int i, Composer composer, int i2) {
        ChallengeLandingDetailsScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        // Returns Unit.INSTANCE so the result fits the Function2 that updateScope expects.
        return Unit.INSTANCE;
    }

    @ExcludeFromGeneratedCoverageReport
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview(group = "Challenges", name = "Challenge Landing Details Screen - No Top Padding")
    public static final void ChallengeLandingDetailsScreenPreviewNoTopPadding(@Nullable Composer composer, final int changed) {
        // Key -1846728420 identifies this preview's group and is repeated in its trace event, so
        // the two values must change together.
        Composer startRestartGroup = composer.startRestartGroup(-1846728420);
        if ((changed != 0) || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1846728420, changed, -1, "life.league.zendedex.challenges.challenge.landing.details.ChallengeLandingDetailsScreenPreviewNoTopPadding (ChallengeLandingDetailsScreenPreview.kt:42)");
            }
            // Wraps getLambda_2, the second content lambda, in the same GenesisTheme call shape.
            GenesisThemeKt.GenesisTheme(null, null, ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.INSTANCE.getLambda_2$zendedex_release(), startRestartGroup, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    Unit ChallengeLandingDetailsScreenPreviewNoTopPadding$lambda$1;
                    ChallengeLandingDetailsScreenPreviewNoTopPadding$lambda$1 = ChallengeLandingDetailsScreenPreviewKt.ChallengeLandingDetailsScreenPreviewNoTopPadding$lambda$1(changed, (Composer) obj, ((Integer) obj2).intValue());
                    return ChallengeLandingDetailsScreenPreviewNoTopPadding$lambda$1;
                }
            });
        }
    }

    /**
     * Restart entry for this preview: OR in the low flag bit, update the flags, then call the
     * preview again with the runtime-supplied composer.
     */
    private static final Unit ChallengeLandingDetailsScreenPreviewNoTopPadding$lambda$1(int i, Composer composer, int i2) {
        ChallengeLandingDetailsScreenPreviewNoTopPadding(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    @ExcludeFromGeneratedCoverageReport
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview(group = "Challenges", name = "Challenge Landing Details Screen - No Team Banner")
    public static final void ChallengeLandingDetailsScreenPreviewNoTeamBanner(@Nullable Composer composer, final int changed) {
        // Key -1624012727 is shared by this group and its trace start, and no other preview here
        // uses it.
        Composer startRestartGroup = composer.startRestartGroup(-1624012727);
        if ((changed != 0) || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1624012727, changed, -1, "life.league.zendedex.challenges.challenge.landing.details.ChallengeLandingDetailsScreenPreviewNoTeamBanner (ChallengeLandingDetailsScreenPreview.kt:71)");
            }
            // Content is getLambda_3, the third lambda held by the shared singleton.
            GenesisThemeKt.GenesisTheme(null, null, ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.INSTANCE.getLambda_3$zendedex_release(), startRestartGroup, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    Unit ChallengeLandingDetailsScreenPreviewNoTeamBanner$lambda$2;
                    ChallengeLandingDetailsScreenPreviewNoTeamBanner$lambda$2 = ChallengeLandingDetailsScreenPreviewKt.ChallengeLandingDetailsScreenPreviewNoTeamBanner$lambda$2(changed, (Composer) obj, ((Integer) obj2).intValue());
                    return ChallengeLandingDetailsScreenPreviewNoTeamBanner$lambda$2;
                }
            });
        }
    }

    /**
     * Re-enters the No Team Banner preview with the captured flags, the low bit set, and the
     * result of updateChangedFlags.
     */
    private static final Unit ChallengeLandingDetailsScreenPreviewNoTeamBanner$lambda$2(int i, Composer composer, int i2) {
        ChallengeLandingDetailsScreenPreviewNoTeamBanner(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    @ExcludeFromGeneratedCoverageReport
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview(group = "Challenges", name = "Challenge Landing Details Screen - No FAQ")
    public static final void ChallengeLandingDetailsScreenPreviewNoFaq(@Nullable Composer composer, final int changed) {
        // Key -1288785124 opens this group and is passed again to traceEventStart below.
        Composer startRestartGroup = composer.startRestartGroup(-1288785124);
        if ((changed != 0) || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1288785124, changed, -1, "life.league.zendedex.challenges.challenge.landing.details.ChallengeLandingDetailsScreenPreviewNoFaq (ChallengeLandingDetailsScreenPreview.kt:100)");
            }
            // Content is getLambda_4, wrapped by GenesisTheme with the same fixed arguments as the
            // other previews.
            GenesisThemeKt.GenesisTheme(null, null, ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.INSTANCE.getLambda_4$zendedex_release(), startRestartGroup, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    Unit ChallengeLandingDetailsScreenPreviewNoFaq$lambda$3;
                    ChallengeLandingDetailsScreenPreviewNoFaq$lambda$3 = ChallengeLandingDetailsScreenPreviewKt.ChallengeLandingDetailsScreenPreviewNoFaq$lambda$3(changed, (Composer) obj, ((Integer) obj2).intValue());
                    return ChallengeLandingDetailsScreenPreviewNoFaq$lambda$3;
                }
            });
        }
    }

    /**
     * Restart helper for No FAQ. For example, a captured changed of 2 becomes 3 before
     * updateChangedFlags.
     */
    private static final Unit ChallengeLandingDetailsScreenPreviewNoFaq$lambda$3(int i, Composer composer, int i2) {
        ChallengeLandingDetailsScreenPreviewNoFaq(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    @ExcludeFromGeneratedCoverageReport
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview(group = "Challenges", name = "Challenge Landing Details Screen - No Achievement Image")
    public static final void ChallengeLandingDetailsScreenPreviewNoAchievement(@Nullable Composer composer, final int changed) {
        // Key 105647989 identifies this preview's group and trace event.
        Composer startRestartGroup = composer.startRestartGroup(105647989);
        if ((changed != 0) || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(105647989, changed, -1, "life.league.zendedex.challenges.challenge.landing.details.ChallengeLandingDetailsScreenPreviewNoAchievement (ChallengeLandingDetailsScreenPreview.kt:129)");
            }
            // Content is getLambda_5 from the shared singleton instance.
            GenesisThemeKt.GenesisTheme(null, null, ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.INSTANCE.getLambda_5$zendedex_release(), startRestartGroup, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    Unit ChallengeLandingDetailsScreenPreviewNoAchievement$lambda$4;
                    ChallengeLandingDetailsScreenPreviewNoAchievement$lambda$4 = ChallengeLandingDetailsScreenPreviewKt.ChallengeLandingDetailsScreenPreviewNoAchievement$lambda$4(changed, (Composer) obj, ((Integer) obj2).intValue());
                    return ChallengeLandingDetailsScreenPreviewNoAchievement$lambda$4;
                }
            });
        }
    }

    /**
     * Calls the No Achievement Image preview again with updated flags and returns Unit.INSTANCE.
     */
    private static final Unit ChallengeLandingDetailsScreenPreviewNoAchievement$lambda$4(int i, Composer composer, int i2) {
        ChallengeLandingDetailsScreenPreviewNoAchievement(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    @ExcludeFromGeneratedCoverageReport
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview(group = "Challenges", name = "Challenge Landing Details Screen - Only Plain Text")
    public static final void ChallengeLandingDetailsScreenPreviewPlainTextOnly(@Nullable Composer composer, final int changed) {
        // Key 1608287594 is used for both the group and its trace start.
        Composer startRestartGroup = composer.startRestartGroup(1608287594);
        if ((changed != 0) || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1608287594, changed, -1, "life.league.zendedex.challenges.challenge.landing.details.ChallengeLandingDetailsScreenPreviewPlainTextOnly (ChallengeLandingDetailsScreenPreview.kt:158)");
            }
            // Content is getLambda_6, composed inside GenesisTheme.
            GenesisThemeKt.GenesisTheme(null, null, ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.INSTANCE.getLambda_6$zendedex_release(), startRestartGroup, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    Unit ChallengeLandingDetailsScreenPreviewPlainTextOnly$lambda$5;
                    ChallengeLandingDetailsScreenPreviewPlainTextOnly$lambda$5 = ChallengeLandingDetailsScreenPreviewKt.ChallengeLandingDetailsScreenPreviewPlainTextOnly$lambda$5(changed, (Composer) obj, ((Integer) obj2).intValue());
                    return ChallengeLandingDetailsScreenPreviewPlainTextOnly$lambda$5;
                }
            });
        }
    }

    /**
     * Restart path for Plain Text Only, with the same flag handling as the other helpers.
     */
    private static final Unit ChallengeLandingDetailsScreenPreviewPlainTextOnly$lambda$5(int i, Composer composer, int i2) {
        ChallengeLandingDetailsScreenPreviewPlainTextOnly(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    @ExcludeFromGeneratedCoverageReport
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview(group = "Challenges", name = "Challenge Landing Details Screen - Minimal Content")
    public static final void ChallengeLandingDetailsScreenPreviewMinimal(@Nullable Composer composer, final int changed) {
        // Key -390472408 opens this group and labels its trace event.
        Composer startRestartGroup = composer.startRestartGroup(-390472408);
        if ((changed != 0) || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-390472408, changed, -1, "life.league.zendedex.challenges.challenge.landing.details.ChallengeLandingDetailsScreenPreviewMinimal (ChallengeLandingDetailsScreenPreview.kt:187)");
            }
            // Content is getLambda_7, the seventh lambda in the shared singleton.
            GenesisThemeKt.GenesisTheme(null, null, ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.INSTANCE.getLambda_7$zendedex_release(), startRestartGroup, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    Unit ChallengeLandingDetailsScreenPreviewMinimal$lambda$6;
                    ChallengeLandingDetailsScreenPreviewMinimal$lambda$6 = ChallengeLandingDetailsScreenPreviewKt.ChallengeLandingDetailsScreenPreviewMinimal$lambda$6(changed, (Composer) obj, ((Integer) obj2).intValue());
                    return ChallengeLandingDetailsScreenPreviewMinimal$lambda$6;
                }
            });
        }
    }

    /**
     * Re-enters the Minimal preview with the low flag bit set and the flags updated.
     */
    private static final Unit ChallengeLandingDetailsScreenPreviewMinimal$lambda$6(int i, Composer composer, int i2) {
        ChallengeLandingDetailsScreenPreviewMinimal(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    @ExcludeFromGeneratedCoverageReport
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview(group = "Challenges", name = "Challenge Landing Details Screen - Mix 1")
    public static final void ChallengeLandingDetailsScreenPreviewMix1(@Nullable Composer composer, final int changed) {
        // Key 1197591252 is shared by this group and its trace start.
        Composer startRestartGroup = composer.startRestartGroup(1197591252);
        if ((changed != 0) || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1197591252, changed, -1, "life.league.zendedex.challenges.challenge.landing.details.ChallengeLandingDetailsScreenPreviewMix1 (ChallengeLandingDetailsScreenPreview.kt:216)");
            }
            // Content is getLambda_8 inside the GenesisTheme wrapper.
            GenesisThemeKt.GenesisTheme(null, null, ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.INSTANCE.getLambda_8$zendedex_release(), startRestartGroup, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    Unit ChallengeLandingDetailsScreenPreviewMix1$lambda$7;
                    ChallengeLandingDetailsScreenPreviewMix1$lambda$7 = ChallengeLandingDetailsScreenPreviewKt.ChallengeLandingDetailsScreenPreviewMix1$lambda$7(changed, (Composer) obj, ((Integer) obj2).intValue());
                    return ChallengeLandingDetailsScreenPreviewMix1$lambda$7;
                }
            });
        }
    }

    /**
     * Restart helper for Mix 1: the captured flags are OR'd with 1, updated, and passed back into
     * the preview.
     */
    private static final Unit ChallengeLandingDetailsScreenPreviewMix1$lambda$7(int i, Composer composer, int i2) {
        ChallengeLandingDetailsScreenPreviewMix1(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    @ExcludeFromGeneratedCoverageReport
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview(group = "Challenges", name = "Challenge Landing Details Screen - Mix 2")
    public static final void ChallengeLandingDetailsScreenPreviewMix2(@Nullable Composer composer, final int changed) {
        // Key 556505109 opens this group and is repeated in its trace event.
        Composer startRestartGroup = composer.startRestartGroup(556505109);
        if ((changed != 0) || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(556505109, changed, -1, "life.league.zendedex.challenges.challenge.landing.details.ChallengeLandingDetailsScreenPreviewMix2 (ChallengeLandingDetailsScreenPreview.kt:245)");
            }
            // Content is getLambda_9, the final lambda in the shared singleton.
            GenesisThemeKt.GenesisTheme(null, null, ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.INSTANCE.getLambda_9$zendedex_release(), startRestartGroup, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    Unit ChallengeLandingDetailsScreenPreviewMix2$lambda$8;
                    ChallengeLandingDetailsScreenPreviewMix2$lambda$8 = ChallengeLandingDetailsScreenPreviewKt.ChallengeLandingDetailsScreenPreviewMix2$lambda$8(changed, (Composer) obj, ((Integer) obj2).intValue());
                    return ChallengeLandingDetailsScreenPreviewMix2$lambda$8;
                }
            });
        }
    }

    /**
     * Restart helper for Mix 2: same flag handling, and Unit.INSTANCE as the Function2 result.
     */
    private static final Unit ChallengeLandingDetailsScreenPreviewMix2$lambda$8(int i, Composer composer, int i2) {
        ChallengeLandingDetailsScreenPreviewMix2(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
