/*
 * Declares the chained setter contract for building an Epoxy model that binds a TopicBanner view,
 * and every method returns the builder so calls chain. Each text attribute can come from a
 * CharSequence, a string resource, a formatted string resource or a plurals resource with a
 * quantity. Card colors come as ARGB ints, color resources or theme attributes. @EpoxyBuildScope
 * keeps outer builder methods out of nested Kotlin DSL blocks.
 */
package life.league.genesis.commons.widget.banner;

import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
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

import java.util.List;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * A builder interface for {@link TopicBannerModel_}.
 */
@EpoxyBuildScope
public interface TopicBannerModelBuilder {

  /**
   * Runs after the model binds its data to a TopicBanner view, and receives both the model and
   * that view.
   */
  TopicBannerModelBuilder onBind(OnModelBoundListener<TopicBannerModel_, TopicBanner> listener);

  TopicBannerModelBuilder onUnbind(OnModelUnboundListener<TopicBannerModel_, TopicBanner> listener);

  /**
   * Both visibility listeners fire only when an EpoxyVisibilityTracker is attached to the
   * RecyclerView.
   */
  TopicBannerModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<TopicBannerModel_, TopicBanner> listener);

  TopicBannerModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<TopicBannerModel_, TopicBanner> listener);

  /**
   * Epoxy diffs models by one stable long id, and these overloads fold longs, keys or numbers into
   * it, so each banner in a list needs distinct arguments.
   */
  TopicBannerModelBuilder id(long id);

  TopicBannerModelBuilder id(long id1, long id2);

  TopicBannerModelBuilder id(@Nullable CharSequence key);

  TopicBannerModelBuilder id(@Nullable CharSequence key, long id);

  TopicBannerModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TopicBannerModelBuilder id(@Nullable Number... ids);

  /**
   * In grid layouts the callback returns how many spans this model fills, given the total span
   * count, the position and the item count.
   */
  TopicBannerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  TopicBannerModelBuilder titleText(@NonNull CharSequence titleText);

  TopicBannerModelBuilder titleText(@StringRes int titleTextRes);

  /**
   * The quantity only picks the plural form, and formatArgs fill its placeholders: with forms "%d
   * topic" and "%d topics", quantity 3 and arg 3 give "3 topics".
   */
  TopicBannerModelBuilder titleTextQuantityRes(
      @PluralsRes int pluralRes,
      int quantity,
      Object... formatArgs
  );

  TopicBannerModelBuilder titleText(@StringRes int stringRes, Object... formatArgs);

  TopicBannerModelBuilder descriptionText(@NonNull CharSequence descriptionText);

  TopicBannerModelBuilder descriptionText(@StringRes int descriptionTextRes);

  TopicBannerModelBuilder descriptionTextQuantityRes(
      @PluralsRes int pluralRes,
      int quantity,
      Object... formatArgs
  );

  TopicBannerModelBuilder descriptionText(@StringRes int stringRes, Object... formatArgs);

  TopicBannerModelBuilder overlineText(@NonNull CharSequence overlineText);

  TopicBannerModelBuilder overlineText(@StringRes int overlineTextRes);

  TopicBannerModelBuilder overlineTextQuantityRes(
      @PluralsRes int pluralRes,
      int quantity,
      Object... formatArgs
  );

  TopicBannerModelBuilder overlineText(@StringRes int stringRes, Object... formatArgs);

  TopicBannerModelBuilder actionText(@NonNull CharSequence actionText);

  TopicBannerModelBuilder actionText(@StringRes int actionTextRes);

  TopicBannerModelBuilder actionTextQuantityRes(
      @PluralsRes int pluralRes,
      int quantity,
      Object... formatArgs
  );

  TopicBannerModelBuilder actionText(@StringRes int stringRes, Object... formatArgs);

  /**
   * Image sources come as drawable resource ids, URLs, content ids or Image objects, each as a
   * non-null list.
   */
  TopicBannerModelBuilder imageResources(@NonNull List<Integer> imageResources);

  TopicBannerModelBuilder imageUrls(@NonNull List<String> imageUrls);

  TopicBannerModelBuilder imageContentIds(@NonNull List<String> imageContentIds);

  TopicBannerModelBuilder images(@NonNull List<? extends Image> images);

  TopicBannerModelBuilder chevronVisibility(boolean visible);

  /**
   * The int is packed ARGB, such as 0xFF000000 for opaque black, while the Res and Attr variants
   * take resource ids. Swapping them compiles, but lint flags it through the annotations.
   */
  TopicBannerModelBuilder cardBackgroundColor(@ColorInt int color);

  TopicBannerModelBuilder cardBackgroundColorRes(@ColorRes int colorRes);

  TopicBannerModelBuilder cardBackgroundColorAttr(@AttrRes int colorAttrRes);

  TopicBannerModelBuilder marginRes(@NonNull SpacingAttrRes marginRes);

  /**
   * This listener gets only the clicked view, while the overload below also gets the model, the
   * parent view and the adapter position.
   */
  TopicBannerModelBuilder onClick(@Nullable View.OnClickListener listener);

  TopicBannerModelBuilder onClick(
      @Nullable OnModelClickListener<TopicBannerModel_, TopicBanner> listener);
}
