/*
 * Declares the chainable setters an Epoxy controller calls to configure an ActionBanner model: an
 * icon from a Drawable, drawable resource, URL or content id, a title from a literal, string
 * resource or plurals resource, a chevron flag and margins. Each setter returns the same builder
 * type, so calls chain. The id, bind, visibility, span and click methods follow Epoxy's usual
 * model contract.
 */
package life.league.genesis.commons.widget.banner;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * EpoxyModel builder for {@link life.league.genesis.commons.widget.banner.ActionBanner}.
 */
@EpoxyBuildScope
public interface ActionBannerModelBuilder {

  ActionBannerModelBuilder iconImageSrc(@Nullable Drawable imageSrc);

  ActionBannerModelBuilder titleText(@StringRes int textRes);

  /**
   * Pairs a string resource with arguments, which suits a title that carries runtime values such
   * as a count or a name.
   */
  ActionBannerModelBuilder titleText(@StringRes int textRes, Object... args);

  ActionBannerModelBuilder titleText(@NonNull CharSequence text);

  ActionBannerModelBuilder showChevron(boolean showChevron);

  /**
   * The icon can be given as a URL, a content id, a drawable resource or a Drawable; pick the form
   * the caller already holds.
   */
  ActionBannerModelBuilder iconUrl(@NonNull String url);

  ActionBannerModelBuilder iconContentId(@NonNull String contentId);

  ActionBannerModelBuilder iconImageResource(@DrawableRes int imageResource);

  ActionBannerModelBuilder marginRes(@NonNull SpacingAttrRes spacingAttrRes);

  /**
   * The quantity selects the plural form under Android's plurals rules, so 1 and 3 can yield
   * different wording, and args fill any placeholders.
   */
  ActionBannerModelBuilder titleTextQuantityRes(@PluralsRes int textRes, int quantity, Object... args);

  /**
   * Epoxy derives the model id from these values, and it must stay unique and stable across builds
   * so diffing can match each banner to its earlier model.
   */
  ActionBannerModelBuilder id(@Nullable CharSequence key, long id);

  ActionBannerModelBuilder id(@Nullable CharSequence key);

  ActionBannerModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ActionBannerModelBuilder id(@Nullable Number... ids);

  ActionBannerModelBuilder id(long id);

  ActionBannerModelBuilder id(long id1, long id2);

  /**
   * Listeners receive both the generated model and the bound ActionBanner view.
   */
  ActionBannerModelBuilder onBind(OnModelBoundListener<ActionBannerModel_, ActionBanner> listener);

  ActionBannerModelBuilder onUnbind(OnModelUnboundListener<ActionBannerModel_, ActionBanner> listener);

  ActionBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActionBannerModel_, ActionBanner> listener);

  ActionBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ActionBannerModel_, ActionBanner> listener);

  ActionBannerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  ActionBannerModelBuilder onClick(@Nullable OnModelClickListener<ActionBannerModel_, ActionBanner> clickListener);

  /**
   * The plain View listener gets only the clicked view; the overload above also supplies the
   * model.
   */
  ActionBannerModelBuilder onClick(@Nullable View.OnClickListener clickListener);
}
