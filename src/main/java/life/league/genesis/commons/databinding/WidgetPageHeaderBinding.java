/*
 * Binds the page header layout, a ConstraintLayout root holding two badge icons, a Header, an
 * inner header ConstraintLayout, an images LinearLayout and a swoop image. inflate creates the
 * root, adds it to the parent only if attachToParent is set, and passes it to bind. bind resolves
 * the six children in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find. A root that is not a ConstraintLayout fails with a ClassCastException only after
 * all six lookups succeed.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;
import life.league.genesis.commons.widget.header.Header;

public final class WidgetPageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final Header header;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout images;

  @NonNull
  public final ImageView swoop;

  @NonNull
  public final ImageView topBadgeIcon;

  private WidgetPageHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeIcon,
      @NonNull Header header, @NonNull ConstraintLayout headerLayout, @NonNull LinearLayout images,
      @NonNull ImageView swoop, @NonNull ImageView topBadgeIcon) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.header = header;
    this.headerLayout = headerLayout;
    this.images = images;
    this.swoop = swoop;
    this.topBadgeIcon = topBadgeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a banner-style detached header, with no parent and no LayoutParams applied from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply LayoutParams without attaching.
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(ResourceIds.layout.widget_page_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPageHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups stop at the first null. For example, with header_layout missing, id still
    // holds header_layout, and images, swoop and topBadgeIcon are never searched.
    missingId: {
      id = ResourceIds.id.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.images;
      LinearLayout images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = ResourceIds.id.swoop;
      ImageView swoop = ViewBindings.findChildViewById(rootView, id);
      if (swoop == null) {
        break missingId;
      }

      id = ResourceIds.id.topBadgeIcon;
      ImageView topBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (topBadgeIcon == null) {
        break missingId;
      }

      // The cast is applied only here, so a wrong root type surfaces after every child has been
      // found.
      return new WidgetPageHeaderBinding((ConstraintLayout) rootView, badgeIcon, header,
          headerLayout, images, swoop, topBadgeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
