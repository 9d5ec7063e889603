/*
 * Binds the views of the fragment_health_need layout to typed, final fields so callers can reach
 * them without looking them up again. Either inflate overload builds the view tree and passes it
 * to bind. bind finds each required child by id in a fixed order. It then either returns a fully
 * populated instance or throws, naming the first view it could not find. Every field is set once
 * by the private constructor, so an instance never holds a partial set of views.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.genesis.commons.widget.GenesisToolbar;
import life.league.health.R;

public final class FragmentHealthNeedBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Group dataState;

    @NonNull
    public final ProgressBar loadingSpinner;

    @NonNull
    public final Group loadingState;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final GenesisToolbar toolbar;

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    @NonNull
    public static FragmentHealthNeedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentHealthNeedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params.
        // Attaching, when requested, happens below through addView, which needs a non-null
        // viewGroup whenever attachToParent is true.
        View view = layoutInflater.inflate(R.layout.fragment_health_need, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private FragmentHealthNeedBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Group group, @NonNull ProgressBar progressBar, @NonNull Group group2, @NonNull EpoxyRecyclerView epoxyRecyclerView, @NonNull GenesisToolbar genesisToolbar) {
        this.rootView = constraintLayout;
        this.dataState = group;
        this.loadingSpinner = progressBar;
        this.loadingState = group2;
        this.recyclerView = epoxyRecyclerView;
        this.toolbar = genesisToolbar;
    }

    @NonNull
    public static FragmentHealthNeedBinding bind(@NonNull View view) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id = R.id.dataState;
        // Lookups stop at the first missing view. For example, if dataState and loadingSpinner
        // exist but loadingState does not, recycler_view and toolbar are never searched and the
        // message names loadingState. On success the root itself must be a ConstraintLayout, or
        // the cast in the return fails.
        Group group = (Group) ViewBindings.findChildViewById(view, id);
        if (group != null) {
            id = R.id.loadingSpinner;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.loadingState;
                Group group2 = (Group) ViewBindings.findChildViewById(view, id);
                if (group2 != null) {
                    id = R.id.recycler_view;
                    EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
                    if (epoxyRecyclerView != null) {
                        id = R.id.toolbar;
                        GenesisToolbar genesisToolbar = (GenesisToolbar) ViewBindings.findChildViewById(view, id);
                        if (genesisToolbar != null) {
                            return new FragmentHealthNeedBinding((ConstraintLayout) view, group, progressBar, group2, epoxyRecyclerView, genesisToolbar);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
