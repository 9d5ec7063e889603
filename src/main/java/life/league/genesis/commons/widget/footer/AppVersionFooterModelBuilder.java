/*
 * Declares the chainable setters for a list item that shows app version data with an optional
 * margin. Every call returns the builder so settings can be chained. AppVersionFooterModel_
 * implements this contract and requires appVersionData before the model is added to a controller.
 * The id, binding, visibility and span calls mirror the general list model options, typed to
 * AppVersionFooterModel_ and the AppVersionFooter view.
 */
package life.league.genesis.commons.widget.footer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

@EpoxyBuildScope
public interface AppVersionFooterModelBuilder {
  /**
   * Required: AppVersionFooterModel_.addTo throws IllegalStateException if this was never called,
   * and a null argument is rejected at once.
   */
  AppVersionFooterModelBuilder appVersionData(@NonNull AppVersionFooter.AppVersionData appVersionData);

  /**
   * Optional: when it is never set, binding calls the view's no-argument setMarginRes() instead.
   */
  AppVersionFooterModelBuilder marginRes(@NonNull SpacingAttrRes spacingRes);

  /**
   * Any one of these id overloads gives the item its stable identity across rebuilds.
   */
  AppVersionFooterModelBuilder id(long id);

  AppVersionFooterModelBuilder id(long id1, long id2);

  AppVersionFooterModelBuilder id(@Nullable CharSequence key);

  AppVersionFooterModelBuilder id(@Nullable CharSequence key1, long id1);

  AppVersionFooterModelBuilder id(
      @Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys);

  AppVersionFooterModelBuilder id(@Nullable Number... ids);

  /**
   * Listeners are typed to this model and view so the callbacks get both without casts.
   */
  AppVersionFooterModelBuilder onBind(
      OnModelBoundListener<AppVersionFooterModel_, AppVersionFooter> listener);

  AppVersionFooterModelBuilder onUnbind(
      OnModelUnboundListener<AppVersionFooterModel_, AppVersionFooter> listener);

  AppVersionFooterModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AppVersionFooterModel_, AppVersionFooter> listener);

  AppVersionFooterModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AppVersionFooterModel_, AppVersionFooter> listener);

  AppVersionFooterModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
