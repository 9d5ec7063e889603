/*
 * Turns an inflated benefit sticker layout into typed references to its LinearLayout root and five
 * children: a color stripe view, an icon, and title, subtitle and details text. Both inflate
 * overloads delegate to bind, so every path checks the same five IDs in the same order before a
 * binding exists. All fields are final, so a binding never changes once built.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

/**
 * Binds widget_benefit_sticker; every view in it is required.
 */
public final class WidgetBenefitStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View colorStripe;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView details;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private WidgetBenefitStickerBinding(@NonNull LinearLayout rootView, @NonNull View colorStripe, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView details) {
    this.rootView = rootView;
    this.colorStripe = colorStripe;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.details = details;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBenefitStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBenefitStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.widget_benefit_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBenefitStickerBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break it names the view that failed.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first gap: with both icon and details missing,
      // only icon is reported.
      id = ResourceIds.id.color_stripe;
      View colorStripe = ViewBindings.findChildViewById(rootView, id);
      if (colorStripe == null) {
        break missingId;
      }

      id = ResourceIds.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new WidgetBenefitStickerBinding((LinearLayout) rootView, colorStripe, icon, title, subtitle, details);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // with something like id/details rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
