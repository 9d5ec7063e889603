/*
 * Binds the toolbar layout, a FrameLayout holding a title text, a title image, a LinearLayout for
 * bar buttons and a PillButton, into typed fields. Both inflate overloads route to bind, which
 * looks up the four views by id and builds the binding only when all of them are present. Each
 * lookup assigns the found view to its declared class. A view of another class under one of these
 * ids, such as add_button, makes that assignment throw ClassCastException.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;
import life.league.genesis.commons.widget.button.PillButton;

/**
 * Binds widget_genesis_toolbar; every view in it is required.
 */
public final class WidgetGenesisToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final LinearLayout barButtonContainer;

  @NonNull
  public final PillButton addButton;

  private WidgetGenesisToolbarBinding(@NonNull FrameLayout rootView, @NonNull TextView title, @NonNull ImageView titleImage, @NonNull LinearLayout barButtonContainer, @NonNull PillButton addButton) {
    this.rootView = rootView;
    this.title = title;
    this.titleImage = titleImage;
    this.barButtonContainer = barButtonContainer;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGenesisToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGenesisToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that addView below decides attachment. The returned root is
    // the FrameLayout that bind later casts.
    View root = inflater.inflate(ResourceIds.layout.widget_genesis_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGenesisToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = ResourceIds.id.bar_button_container;
      LinearLayout barButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (barButtonContainer == null) {
        break missingId;
      }

      // Looked up last, so a layout missing both title_image and add_button reports only
      // title_image.
      id = ResourceIds.id.add_button;
      PillButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // Reached only after all four ids resolve; the cast requires the root to be a FrameLayout.
      return new WidgetGenesisToolbarBinding((FrameLayout) rootView, title, titleImage, barButtonContainer, addButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
