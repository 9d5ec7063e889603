/*
 * Draws the dependents screen's top app bar in Jetpack Compose. It shows a title text and an
 * optional back arrow. DependentsToolbar first reads the caller's $changed and $default bit masks
 * to work out which arguments changed and which were omitted. It fills in defaults, then either
 * skips the whole group or builds a remembered title lambda and hands it to GenesisTopAppBar. On
 * exit it registers a restart lambda so that Compose can rerun it with the same arguments when
 * state changes.
 */
package life.league.wallet.dependents.util;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBarKt;
import life.league.genesis.core.theme.GenesisTheme;
import life.league.wallet.WalletResources;

import org.jetbrains.annotations.Nullable;

public final class ComponentsKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void DependentsToolbar(@Nullable String dependentName, boolean showBackNavigation, @Nullable Function0<Unit> onBackNavigationClicked, @Nullable Composer $composer, final int $changed, final int $default) {
        Function0<Unit> onBackNavigationClicked2;
        String dependentName2;
        Composer $composer2 = $composer.startRestartGroup(-541685536);
        int $dirty = $changed;
        // Each parameter owns a 3-bit slot in $changed above the force bit; mask 6 is
        // dependentName's slot, and zero there means the caller gave no change info, so it is
        // checked here: 4 means changed, 2 means unchanged.
        if (($changed & 6) == 0) {
            int $dirtyName;
            if (($default & 1) == 0) {
                dependentName2 = dependentName;
                $dirtyName = $composer2.changed(dependentName) ? 4 : 2;
            } else {
                dependentName2 = dependentName;
                $dirtyName = 2;
            }
            $dirty = $dirtyName | $changed;
        } else {
            dependentName2 = dependentName;
        }
        // $default bit 2 set means showBackNavigation was omitted, so its slot (mask 48) is marked
        // as settled without comparing values.
        int $dirty1 = $default & 2;
        if ($dirty1 != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(showBackNavigation) ? 32 : 16;
        }
        // Lambdas are compared by instance with changedInstance, so passing a new lambda each time
        // counts as a change (256) and a reused one as unchanged (128).
        int $dirty2 = $default & 4;
        if ($dirty2 != 0) {
            $dirty |= 384;
            onBackNavigationClicked2 = onBackNavigationClicked;
        } else if (($changed & 384) == 0) {
            onBackNavigationClicked2 = onBackNavigationClicked;
            $dirty |= $composer2.changedInstance(onBackNavigationClicked) ? 256 : 128;
        } else {
            onBackNavigationClicked2 = onBackNavigationClicked;
        }
        // 147 keeps the force bit and the unchanged bit of all three slots, and 146 is 2|16|128;
        // the body is skipped only when all three arguments are unchanged, the force bit is clear
        // and the composer allows skipping.
        if ((($dirty & 147) == 146) && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            $composer2.startDefaults();
            // A forced restart from the recompose scope has already computed its defaults, so they
            // are not recomputed; if dependentName was defaulted, its slot is cleared with -15,
            // which wipes bits 1 to 3.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 1) != 0) {
                    $dirty &= -15;
                }
            } else {
                // Apply default values for parameters not passed by the caller
                boolean showBackNavigation2 = false;
                if (($default & 1) != 0) {
                    // An omitted name falls back to the wallet_dependents string resource, and its
                    // slot is cleared because the resource value did not come from the caller.
                    dependentName2 = StringResources_androidKt.stringResource(WalletResources.string.wallet_dependents, $composer2, 0);
                    $dirty &= -15;
                }
                if ($dirty1 == 0) {
                    // An omitted showBackNavigation becomes false, and an omitted callback becomes
                    // null.
                    showBackNavigation2 = showBackNavigation;
                }
                if ($dirty2 != 0) {
                    onBackNavigationClicked2 = null;
                }
                showBackNavigation = showBackNavigation2;
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-541685536, $dirty, -1, "life.league.wallet.dependents.util.DependentsToolbar (Components.kt:14)");
            }
            final String text = dependentName2;
            // The title is a remembered composable lambda that captures the resolved text, so the
            // app bar can call it to draw the title.
            ComposableLambda title = ComposableLambdaKt.rememberComposableLambda(-240660852, true, new Function2() {
                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer $composer3, int $changed1) {
                    // With bits 0 and 1 at 2, the lambda has no changed input and the composer
                    // allows skipping, so it skips rather than drawing the Text again.
                    if (($changed1 & 3) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-240660852, $changed1, -1, "life.league.wallet.dependents.util.DependentsToolbar.<anonymous> (Components.kt:17)");
                        }
                        // The last mask, 65534, marks every Text parameter except the text as
                        // defaulted, and the style is Genesis subtitleOne typography.
                        TextKt.Text__4IGK_g(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, GenesisTheme.INSTANCE.getTypography($composer3, GenesisTheme.$stable).getSubtitleOne(), $composer3, 0, 0, 65534);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }, $composer2, 54);
            // showBackNavigation and the callback sit one slot later in GenesisTopAppBar's
            // parameter list than here, so their bits move up by 3: mask 48 becomes 384 inside
            // 896, and 384 becomes 3072 inside 7168. The 6 fills the title's slot.
            int $shifted = $dirty << 3;
            // 498 is 2+16+32+64+128+256, marking parameters 1 and 4 to 8 as defaulted, which are
            // the ones passed as null, 0L, 0.0f or false.
            GenesisTopAppBarKt.GenesisTopAppBar_8L_wENs((Function2) title, null, showBackNavigation, onBackNavigationClicked2, null, 0L, 0L, 0.0f, false, $composer2, ($shifted & 896) | 6 | ($shifted & 7168), 498);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the resolved
        // arguments are captured in final locals for the restart lambda.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final String dependentName3 = dependentName2;
            final boolean showBackNavigation3 = showBackNavigation;
            final Function0 onBackNavigationClicked3 = onBackNavigationClicked2;
            endRestartGroup.updateScope(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    return ComponentsKt.DependentsToolbar$lambda$0(dependentName3, showBackNavigation3, onBackNavigationClicked3, $changed, $default, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    private static final Unit DependentsToolbar$lambda$0(String dependentName, boolean showBackNavigation, Function0 onBackNavigationClicked, int $changed, int $default, Composer $composer, int $force) {
        // Setting bit 0 of $changed forces the rerun and sends it down the path that keeps the
        // already-resolved defaults, while the original $default is passed on unchanged.
        DependentsToolbar(dependentName, showBackNavigation, onBackNavigationClicked, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
