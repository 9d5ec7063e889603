/*
 * Binds the insights banner layout by adding its views straight into a container the caller
 * supplies. That container then serves as the binding's root. inflate attaches the layout's views
 * to the parent and then calls bind on the parent, which finds ten required views by ID in a fixed
 * order. Callers with a tree that already holds these views can call bind on it directly. Because
 * the root is typed as plain View, no root cast can fail, and the only bind failure is a missing
 * child view.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

public final class WidgetInsightsBannerBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind. When the binding comes from inflate, this is the caller's
   * parent ViewGroup, so getRoot returns that container rather than a view created from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View border;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView insight;

  @NonNull
  public final ImageView insightIcon;

  @NonNull
  public final TextView insightTitle;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final Group noDataHiddenGroup;

  @NonNull
  public final TextView units;

  @NonNull
  public final TextView value;

  /**
   * Called only from bind after all ten lookups succeed, so every field is non-null.
   */
  private WidgetInsightsBannerBinding(@NonNull View rootView, @NonNull View border,
      @NonNull CardView card, @NonNull ImageView chevron, @NonNull TextView insight,
      @NonNull ImageView insightIcon, @NonNull TextView insightTitle, @NonNull TextView lastUpdated,
      @NonNull Group noDataHiddenGroup, @NonNull TextView units, @NonNull TextView value) {
    this.rootView = rootView;
    this.border = border;
    this.card = card;
    this.chevron = chevron;
    this.insight = insight;
    this.insightIcon = insightIcon;
    this.insightTitle = insightTitle;
    this.lastUpdated = lastUpdated;
    this.noDataHiddenGroup = noDataHiddenGroup;
    this.units = units;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInsightsBannerBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the error path reports the first ID, in lookup order, that
    // was not found. For example, with card and value both absent, card is named.
    int id;
    missingId: {
      id = ResourceIds.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = ResourceIds.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = ResourceIds.id.insight;
      TextView insight = ViewBindings.findChildViewById(rootView, id);
      if (insight == null) {
        break missingId;
      }

      id = ResourceIds.id.insight_icon;
      ImageView insightIcon = ViewBindings.findChildViewById(rootView, id);
      if (insightIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.insight_title;
      TextView insightTitle = ViewBindings.findChildViewById(rootView, id);
      if (insightTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.last_updated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = ResourceIds.id.no_data_hidden_group;
      Group noDataHiddenGroup = ViewBindings.findChildViewById(rootView, id);
      if (noDataHiddenGroup == null) {
        break missingId;
      }

      id = ResourceIds.id.units;
      TextView units = ViewBindings.findChildViewById(rootView, id);
      if (units == null) {
        break missingId;
      }

      id = ResourceIds.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast to View always succeeds, so unlike bindings with a typed root, this return cannot
      // throw a ClassCastException.
      return new WidgetInsightsBannerBinding((View) rootView, border, card, chevron, insight,
          insightIcon, insightTitle, lastUpdated, noDataHiddenGroup, units, value);
    }
    // Resolves the numeric ID into a name such as package:id/card for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * No overload exists without a parent, because the layout's views must be added into an existing
   * container.
   */
  @NonNull
  public static WidgetInsightsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the new views to parent, so they
    // are already present when bind searches it.
    inflater.inflate(ResourceIds.layout.widget_insights_banner, parent);
    // bind receives the parent, not a separate layout root, so the lookups search everything under
    // the parent, not only the views just added.
    return bind(parent);
  }
}
