/*
 * Binds the live balance layout by adding its views into a container the caller supplies. That
 * container becomes the root. inflate attaches the layout's views to the parent and then runs bind
 * on the parent, which finds seven required views by ID in a fixed order and passes them to the
 * private constructor. Because the root is typed as plain View, the only way bind can fail is a
 * missing child, reported by its resource name.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

public final class WidgetLiveBalanceBinding implements ViewBinding {
  /**
   * The view handed to bind. When the binding comes from inflate, this is the caller's parent, so
   * getRoot returns the container rather than a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView amountRemaining;

  @NonNull
  public final TextView amountSpent;

  @NonNull
  public final TextView balanceMilestone;

  @NonNull
  public final ImageView ctaTooltip;

  @NonNull
  public final TextView labelNetwork;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind once all seven views are non-null.
   */
  private WidgetLiveBalanceBinding(@NonNull View rootView, @NonNull TextView amountRemaining,
      @NonNull TextView amountSpent, @NonNull TextView balanceMilestone,
      @NonNull ImageView ctaTooltip, @NonNull TextView labelNetwork,
      @NonNull ProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.amountRemaining = amountRemaining;
    this.amountSpent = amountSpent;
    this.balanceMilestone = balanceMilestone;
    this.ctaTooltip = ctaTooltip;
    this.labelNetwork = labelNetwork;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLiveBalanceBinding bind(@NonNull View rootView) {
    // Set before each lookup. For example, if both cta_tooltip and title are missing, cta_tooltip
    // is reported because it is searched for first.
    int id;
    missingId: {
      id = ResourceIds.id.amount_remaining;
      TextView amountRemaining = ViewBindings.findChildViewById(rootView, id);
      if (amountRemaining == null) {
        break missingId;
      }

      id = ResourceIds.id.amount_spent;
      TextView amountSpent = ViewBindings.findChildViewById(rootView, id);
      if (amountSpent == null) {
        break missingId;
      }

      id = ResourceIds.id.balance_milestone;
      TextView balanceMilestone = ViewBindings.findChildViewById(rootView, id);
      if (balanceMilestone == null) {
        break missingId;
      }

      id = ResourceIds.id.cta_tooltip;
      ImageView ctaTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ctaTooltip == null) {
        break missingId;
      }

      id = ResourceIds.id.label_network;
      TextView labelNetwork = ViewBindings.findChildViewById(rootView, id);
      if (labelNetwork == null) {
        break missingId;
      }

      id = ResourceIds.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to View cannot fail, so missing children are the only error this method raises.
      return new WidgetLiveBalanceBinding((View) rootView, amountRemaining, amountSpent,
          balanceMilestone, ctaTooltip, labelNetwork, progressBar, title);
    }
    // Resolves the ID into a name such as package:id/progress_bar for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Requires a parent, because the layout's views are added into it and the parent then serves as
   * the root.
   */
  @NonNull
  public static WidgetLiveBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not checked at run time, so a null parent is stopped here with the message
    // parent, before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the new views, so they are present
    // in parent before bind runs.
    inflater.inflate(ResourceIds.layout.widget_live_balance, parent);
    // Binding the parent means every lookup searches the whole container, not just the views added
    // by the line above.
    return bind(parent);
  }
}
