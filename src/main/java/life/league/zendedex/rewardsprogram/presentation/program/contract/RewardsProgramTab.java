/*
 * Describes one tab of the rewards program screen through a name, a title resource id, a deeplink
 * and a composable Content that draws the tab.
 */
package life.league.zendedex.rewardsprogram.presentation.program.contract;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.zendedex.rewardsprogram.presentation.program.model.RewardsProgramDetailsUIModel;
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramActions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RewardsProgramTab {
    @NotNull
    String getName();
    int getTitleRes();
    @NotNull
    String getDeeplink();
    /**
     * Content gets the details model to render and sends user actions back through forwardAction;
     * composer and i are supplied by the Compose runtime.
     */
    @Composable
    void Content(
            @NotNull Modifier modifier,
            @NotNull Function1<? super RewardsProgramActions, Unit> forwardAction,
            @NotNull RewardsProgramDetailsUIModel rewardsProgramDetailsUIModel,
            @Nullable Composer composer,
            int i
    );
}
