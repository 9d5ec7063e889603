/*
 * Chained setter contract for a DependentInviteStatusWidgetModel_. Each method sets one value on
 * the model and returns the builder, so identity, status, listeners and span size can be given in
 * a single chained expression.
 */
package life.league.genesis.commons.widget.sticker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link DependentInviteStatusWidgetModel_} instances.
 */
@EpoxyBuildScope
public interface DependentInviteStatusWidgetModelBuilder {

  /**
   * Identity overloads with the same shapes as the other model builders: numeric ids, text keys,
   * or a mix of both.
   */
  DependentInviteStatusWidgetModelBuilder id(long id);

  DependentInviteStatusWidgetModelBuilder id(long id1, long id2);

  DependentInviteStatusWidgetModelBuilder id(@Nullable CharSequence key);

  DependentInviteStatusWidgetModelBuilder id(@Nullable CharSequence key1, long id2);

  DependentInviteStatusWidgetModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  DependentInviteStatusWidgetModelBuilder id(@Nullable Number... ids);

  DependentInviteStatusWidgetModelBuilder status(
      @NonNull DependentInviteStatus status);

  /**
   * Bind, unbind and visibility listeners are typed to this model and DependentInviteStatusWidget,
   * so a callback receives both objects without casts.
   */
  DependentInviteStatusWidgetModelBuilder onBind(OnModelBoundListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> listener);

  DependentInviteStatusWidgetModelBuilder onUnbind(OnModelUnboundListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> listener);

  DependentInviteStatusWidgetModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> listener);

  DependentInviteStatusWidgetModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> listener);

  /**
   * Optional callback that chooses the span size; null is accepted.
   */
  DependentInviteStatusWidgetModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
