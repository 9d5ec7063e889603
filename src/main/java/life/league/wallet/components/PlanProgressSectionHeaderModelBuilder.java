/*
 * Declares how a section header with a title and a subtitle is configured in an Epoxy list. Each
 * of the two texts has four forms: characters, a string resource, a formatted string resource and
 * a plural. Other setters add bind and visibility listeners, span size and the id.
 */
package life.league.wallet.components;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

/**
 * Epoxy builder for PlanProgressSectionHeaderModel_: the setters the model implements, each returning the builder.
 * Declared from the model's own @Override setters.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface PlanProgressSectionHeaderModelBuilder {
  PlanProgressSectionHeaderModelBuilder onBind(OnModelBoundListener<PlanProgressSectionHeaderModel_, PlanProgressSectionHeader> listener);

  PlanProgressSectionHeaderModelBuilder onUnbind(OnModelUnboundListener<PlanProgressSectionHeaderModel_, PlanProgressSectionHeader> listener);

  /**
   * Picks the plural form of the resource for quantity, then formats it with formatArgs; the
   * quantity only appears in the text if it is also passed as a format argument.
   */
  PlanProgressSectionHeaderModelBuilder subtitleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  PlanProgressSectionHeaderModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  PlanProgressSectionHeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  PlanProgressSectionHeaderModelBuilder subtitle(@NonNull CharSequence subtitle);

  PlanProgressSectionHeaderModelBuilder title(@NonNull CharSequence title);

  /**
   * These listeners only fire once an EpoxyVisibilityTracker is attached to the RecyclerView
   * holding the header.
   */
  PlanProgressSectionHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PlanProgressSectionHeaderModel_, PlanProgressSectionHeader> listener);

  PlanProgressSectionHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlanProgressSectionHeaderModel_, PlanProgressSectionHeader> listener);

  PlanProgressSectionHeaderModelBuilder subtitle(@StringRes int stringRes);

  PlanProgressSectionHeaderModelBuilder title(@StringRes int stringRes);

  /**
   * The resource and its arguments are kept together and formatted against the view's context when
   * the header is bound.
   */
  PlanProgressSectionHeaderModelBuilder subtitle(@StringRes int stringRes, Object... formatArgs);

  PlanProgressSectionHeaderModelBuilder title(@StringRes int stringRes, Object... formatArgs);

  /**
   * Ids must be distinct within one list; the overloads taking several values hash them into a
   * single long.
   */
  PlanProgressSectionHeaderModelBuilder id(long id);

  PlanProgressSectionHeaderModelBuilder id(@Nullable Number... ids);

  PlanProgressSectionHeaderModelBuilder id(long id1, long id2);

  PlanProgressSectionHeaderModelBuilder id(@Nullable CharSequence key);

  PlanProgressSectionHeaderModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  PlanProgressSectionHeaderModelBuilder id(@Nullable CharSequence key, long id);
}
