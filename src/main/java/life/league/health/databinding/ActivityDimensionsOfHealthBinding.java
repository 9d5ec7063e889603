/*
 * Binds the activity_dimensions_of_health layout: a ScrollView root with a Header, an ImageView,
 * an EpoxyRecyclerView and a GenesisToolbar. inflate creates the view tree and passes its root to
 * bind, which can also be called on an existing root. bind looks up all four children by id before
 * constructing the holder, so every public field of a returned binding is non-null; a missing
 * child causes a NullPointerException naming its id.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.genesis.commons.widget.GenesisToolbar;
import life.league.genesis.commons.widget.header.Header;
import life.league.health.HealthResources;

/**
 * Holds the View references of layout/activity_dimensions_of_health.xml.
 */
public final class ActivityDimensionsOfHealthBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); a root that is not a ScrollView fails the
   * cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final GenesisToolbar toolbar;

  private ActivityDimensionsOfHealthBinding(@NonNull ScrollView rootView, @NonNull Header header,
      @NonNull ImageView image, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.image = image;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDimensionsOfHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDimensionsOfHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only shapes the layout parameters; attachment happens
    // in the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(HealthResources.layout.activity_dimensions_of_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDimensionsOfHealthBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = HealthResources.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = HealthResources.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = HealthResources.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = HealthResources.id.toolbar;
      GenesisToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDimensionsOfHealthBinding((ScrollView) rootView, header, image,
          recyclerView, toolbar);
    }
    // Example: with header, image and recycler_view present but toolbar absent, the last
    // assignment was HealthResources.id.toolbar, so the message names the toolbar entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
