/*
 * Holds typed references to the views of the fragment_error layout, whose RelativeLayout root is
 * also exposed as container. inflate builds the tree and hands it to bind. bind looks up the
 * description, page title and toolbar by id in that order, and throws a NullPointerException
 * naming the first one it does not find.
 */
package life.league.core.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.core.internal.R;
import life.league.genesis.commons.widget.GenesisToolbar;

public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final GenesisToolbar toolbar;

  private FragmentErrorBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView description, @NonNull TextView pageTitle, @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.pageTitle = pageTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters without attaching;
    // the addView below attaches instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to that view's id. For example, if the description
    // is present but page_title is absent, id stays R.id.page_title and the message carries that
    // resource name; toolbar is then never searched.
    missingId: {
      // container is the root cast to RelativeLayout rather than a child lookup, so it and getRoot
      // return the same view; a root of any other type throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentErrorBinding((RelativeLayout) rootView, container, description, pageTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
