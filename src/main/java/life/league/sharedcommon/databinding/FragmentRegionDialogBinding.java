/*
 * Binds the region dialog layout to typed view fields. inflate builds the view tree from its
 * layout resource and passes the top view to bind. bind looks up five required children by id and
 * stores them together with the scroll-view root. A missing child makes bind throw, naming the
 * first id it could not find, so a returned binding always has every field set. The constructor is
 * private, so inflate and bind are the only ways to get an instance.
 */
package life.league.sharedcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.sharedcommon.ResourceIds;

public final class FragmentRegionDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ComposeView content;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView title;

  private FragmentRegionDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout container, @NonNull ComposeView content,
      @NonNull LinearLayout headerContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.content = content;
    this.headerContainer = headerContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a detached tree, so no parent layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's own top view rather than the parent.
    // Attaching is done by hand below, and bind depends on receiving the top view.
    View root = inflater.inflate(ResourceIds.layout.fragment_region_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view it was
    // looking for. A full set of views returns from inside the block.
    missingId: {
      id = ResourceIds.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ResourceIds.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.id.content;
      ComposeView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIds.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView.
      return new FragmentRegionDialogBinding((NestedScrollView) rootView, closeButton, container,
          content, headerContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
