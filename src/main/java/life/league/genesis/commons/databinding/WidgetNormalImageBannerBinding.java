/*
 * Binds the normal image banner layout, whose root must be a LinearLayout holding an action text,
 * an arc image, a description, an image inside a ConstraintLayout container, a skeleton loading
 * frame and a title. inflate creates a new root, optionally adds it to a parent, and then hands it
 * to bind. bind looks up the children in a fixed order and throws a NullPointerException naming
 * the first missing ID. The root is stored twice, as rootView and as rootContainer, since it is
 * not found by ID lookup.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;
import life.league.genesis.commons.widget.loading.skeleton.SkeletonFrameLayout;

public final class WidgetNormalImageBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final AppCompatImageView bottomArcImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final SkeletonFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView title;

  private WidgetNormalImageBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull AppCompatImageView bottomArcImage, @NonNull TextView description,
      @NonNull ImageView image, @NonNull ConstraintLayout imageContainer,
      @NonNull LinearLayout rootContainer, @NonNull SkeletonFrameLayout shimmerViewContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.bottomArcImage = bottomArcImage;
    this.description = description;
    this.image = image;
    this.imageContainer = imageContainer;
    this.rootContainer = rootContainer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNormalImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached banner: there is no parent, so the root gets no LayoutParams from one
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNormalImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent. When
    // parent is given, it only supplies LayoutParams; the addView call below is what attaches the
    // root.
    View root = inflater.inflate(ResourceIds.layout.widget_normal_image_banner, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNormalImageBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view that was not found. For example,
    // if imageContainer is missing, the lookups for shimmer_view_container and title never run.
    missingId: {
      id = ResourceIds.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = ResourceIds.id.bottomArcImage;
      AppCompatImageView bottomArcImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomArcImage == null) {
        break missingId;
      }

      id = ResourceIds.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.id.imageContainer;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // rootContainer is the root itself, cast rather than looked up, because
      // ViewBindings.findChildViewById does not match the view it starts from. A root that is not
      // a LinearLayout causes a ClassCastException here.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = ResourceIds.id.shimmer_view_container;
      SkeletonFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same LinearLayout object is passed as both rootView and rootContainer.
      return new WidgetNormalImageBannerBinding((LinearLayout) rootView, action, bottomArcImage,
          description, image, imageContainer, rootContainer, shimmerViewContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
