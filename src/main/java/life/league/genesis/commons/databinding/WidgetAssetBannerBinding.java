/*
 * Gives typed access to the asset banner's icon, overline, title, description and two bottom
 * texts. inflate creates the root unattached, adds it to the parent if asked, then passes it to
 * bind. bind looks up the six children in a fixed order. The first one missing stops the search
 * and is named in a NullPointerException. The only constructor is private, so bind is the one way
 * to get an instance.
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
 * Binds widget_asset_banner; every view in it is required.
 */
public final class WidgetAssetBannerBinding implements ViewBinding {
  /**
   * Kept private. Callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView bannerOverline;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final TextView bannerDescription;

  @NonNull
  public final TextView bottomLeftText;

  @NonNull
  public final TextView bottomRightText;

  private WidgetAssetBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView bannerOverline, @NonNull TextView bannerTitle, @NonNull TextView bannerDescription, @NonNull TextView bottomLeftText, @NonNull TextView bottomRightText) {
    this.rootView = rootView;
    this.icon = icon;
    this.bannerOverline = bannerOverline;
    this.bannerTitle = bannerTitle;
    this.bannerDescription = bannerDescription;
    this.bottomLeftText = bottomLeftText;
    this.bottomRightText = bottomRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAssetBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither gives the view a parent nor attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAssetBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach=false lets the inflater build layout params for that parent.
    // Attaching is left to the addView below.
    View root = inflater.inflate(ResourceIds.layout.widget_asset_banner, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAssetBannerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error names whichever view was missing.
    int id;
    // A break skips the return and falls through to the throw.
    missingId: {
      id = ResourceIds.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.id.banner_overline;
      TextView bannerOverline = ViewBindings.findChildViewById(rootView, id);
      if (bannerOverline == null) {
        break missingId;
      }

      id = ResourceIds.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.banner_description;
      TextView bannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.bottom_left_text;
      TextView bottomLeftText = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftText == null) {
        break missingId;
      }

      id = ResourceIds.id.bottom_right_text;
      TextView bottomRightText = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new WidgetAssetBannerBinding((LinearLayout) rootView, icon, bannerOverline, bannerTitle, bannerDescription, bottomLeftText, bottomRightText);
    }
    // Resolves the missing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
