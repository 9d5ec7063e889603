/*
 * Holds typed references to fragment_triage_sub_menu's sticky footer, Epoxy recycler view and
 * toolbar under a LinearLayout root. inflate builds the layout detached, adds it to the parent if
 * asked, and passes it to bind. bind finds each child by id in the order footer, recycler_view,
 * toolbar and throws on the first one missing.
 */
package life.league.care_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.care_home.R;
import life.league.genesis.commons.widget.GenesisToolbar;
import life.league.genesis.commons.widget.footer.StickyRoundedFooter;

/**
 * View binding for fragment_triage_sub_menu (the build has no view-binding generator); every view
 * in it is required.
 */
public final class FragmentTriageSubMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StickyRoundedFooter footer;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final GenesisToolbar toolbar;

  private FragmentTriageSubMenuBinding(@NonNull LinearLayout rootView, @NonNull StickyRoundedFooter footer,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTriageSubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriageSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand means the binding wraps the layout's root,
    // not the parent; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_triage_sub_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTriageSubMenuBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If the recycler view is missing, the message names
    // recycler_view and the toolbar is never looked up.
    int id = R.id.footer;
    StickyRoundedFooter footer = ViewBindings.findChildViewById(rootView, id);
    if (footer != null) {
      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView != null) {
        id = R.id.toolbar;
        GenesisToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
          return new FragmentTriageSubMenuBinding((LinearLayout) rootView, footer, recyclerView, toolbar);
        }
      }
    }
    // Reached only when one lookup returned null; the resource name of the id left in id goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
