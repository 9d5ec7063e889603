package life.league.wallet.carddetails.livebalances.presentation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.wallet.model.TooltipDefinition;

/**
 * A builder interface to generate {@link EpoxyModel} instances for TieredLiveBalanceView.
 *
 * @see TieredLiveBalanceViewModel_
 */
@EpoxyBuildScope
public interface TieredLiveBalanceViewModelBuilder {
  /**
   * Sets the id of the model.
   */
  TieredLiveBalanceViewModelBuilder id(long id);

  /**
   * Sets the id of the model.
   */
  TieredLiveBalanceViewModelBuilder id(long id, long id2);

  /**
   * Sets the id of the model.
   */
  TieredLiveBalanceViewModelBuilder id(@Nullable CharSequence id);

  /**
   * Sets the id of the model.
   */
  TieredLiveBalanceViewModelBuilder id(@Nullable CharSequence id, long id2);

  /**
   * Sets the id of the model.
   */
  TieredLiveBalanceViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

  /**
   * Sets the id of the model.
   */
  TieredLiveBalanceViewModelBuilder id(@Nullable Number... ids);

  /**
   * Sets how many grid spans the row takes; the generated model always asks for the full span
   * count.
   */
  TieredLiveBalanceViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Dependency of TieredLiveBalanceView
   */
  TieredLiveBalanceViewModelBuilder data(@NonNull TieredLiveBalanceView.NetworkProvidersData data);

  /**
   * Dependency of TieredLiveBalanceView
   */
  TieredLiveBalanceViewModelBuilder onTooltipClickListeners(@Nullable Function1<? super TooltipDefinition, Unit> onTooltipClickListeners);

  /**
   * Dependency of TieredLiveBalanceView
   */
  TieredLiveBalanceViewModelBuilder onNetworkTabChangeListeners(@Nullable Function1<? super Integer, Unit> onNetworkTabChangeListeners);

  /**
   * Dependency of TieredLiveBalanceView
   */
  TieredLiveBalanceViewModelBuilder onAccordionClickListeners(@Nullable Function2<? super String, ? super Boolean, Unit> onAccordionClickListeners);

  /**
   * Runs after every bind, before the post-bind check; changing the model inside it makes that
   * check fail.
   */
  TieredLiveBalanceViewModelBuilder onBind(
      OnModelBoundListener<TieredLiveBalanceViewModel_, TieredLiveBalanceView> listener);

  /**
   * Runs on unbind, before the view's three click listeners are cleared.
   */
  TieredLiveBalanceViewModelBuilder onUnbind(
      OnModelUnboundListener<TieredLiveBalanceViewModel_, TieredLiveBalanceView> listener);

  /**
   * Gets the visibility state before the base model handles it.
   */
  TieredLiveBalanceViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TieredLiveBalanceViewModel_, TieredLiveBalanceView> listener);

  /**
   * Gets visible sizes and percentages before the base model handles them.
   */
  TieredLiveBalanceViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TieredLiveBalanceViewModel_, TieredLiveBalanceView> listener);
}
