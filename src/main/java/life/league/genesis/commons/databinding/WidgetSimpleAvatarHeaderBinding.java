/*
 * Gives typed access to the widget_simple_avatar_header layout, whose views are merged straight
 * into a parent instead of sitting under a root of their own. inflate therefore needs a parent,
 * adds the layout's children to it and binds the parent itself, so getRoot returns that parent.
 * bind then finds the avatar, name and settings views in that order.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

/**
 * Binds widget_simple_avatar_header (a <merge> layout); every view in it is required.
 */
public final class WidgetSimpleAvatarHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView settings;

  private WidgetSimpleAvatarHeaderBinding(@NonNull View rootView, @NonNull ImageView avatar, @NonNull TextView name, @NonNull ImageView settings) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.settings = settings;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSimpleAvatarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a Java caller passing null, so this check fails with the
    // parameter's name before inflate is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(ResourceIds.layout.widget_simple_avatar_header, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSimpleAvatarHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing breaks out with id on that view, so only the first missing
    // one of the three is named in the exception.
    missingId: {
      id = ResourceIds.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ResourceIds.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      return new WidgetSimpleAvatarHeaderBinding(rootView, avatar, name, settings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
