/*
 * Declares the chaining setters that configure a policy card row in an Epoxy list inside Epoxy's
 * build scope. They cover the policies and details it shows, the expand/collapse callback, bind
 * listeners, span size and the id used to diff the row.
 */
package life.league.wallet.carddetails.policycard;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import life.league.wallet.carddetails.domain.model.PolicyInfo;
import life.league.wallet.configuration.PolicyDetailsInfo;

/**
 * Epoxy builder for PolicyCardViewModel_: the setters the model implements, each returning the builder.
 * Declared from the model's own @Override setters.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface PolicyCardViewModelBuilder {
  /**
   * Nullable, so the model accepts a null list as well as an empty one.
   */
  PolicyCardViewModelBuilder data(@Nullable List<PolicyInfo> data);

  PolicyCardViewModelBuilder onBind(OnModelBoundListener<PolicyCardViewModel_, PolicyCardView> listener);

  /**
   * From Java this is a Kotlin (Boolean) -> Unit lambda seen as Function1, so a Java caller's
   * implementation must return Unit.INSTANCE.
   */
  PolicyCardViewModelBuilder onExpandCollapseButtonClicked(@Nullable Function1<? super Boolean, Unit> onExpandCollapseButtonClicked);

  PolicyCardViewModelBuilder onUnbind(OnModelUnboundListener<PolicyCardViewModel_, PolicyCardView> listener);

  PolicyCardViewModelBuilder policyDetailsInfo(@Nullable PolicyDetailsInfo policyDetailsInfo);

  /**
   * Lets a grid layout give this card a span count other than the model's default.
   */
  PolicyCardViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Epoxy diffs rows by id, so each card's id must differ from every other model's in the same
   * list; the other overloads hash their arguments down to one long.
   */
  PolicyCardViewModelBuilder id(long id);

  PolicyCardViewModelBuilder id(@Nullable Number... ids);

  PolicyCardViewModelBuilder id(long id1, long id2);

  PolicyCardViewModelBuilder id(@Nullable CharSequence key);

  PolicyCardViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  PolicyCardViewModelBuilder id(@Nullable CharSequence key, long id);
}
