/*
 * Binds the activity_bus_search_list layout, rooted at a LinearLayout, to typed references for its
 * back button, search box, ad container, history and result lists; bind checks each id in order
 * and throws naming the first one not found.
 */
package com.zallerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.zallerix.bus.R;

public final class ActivityBusSearchListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView back;

    /**
     * searchInput is a BLEditText, so the layout must use that class under edtSearch.
     */
    @NonNull
    public final BLEditText searchInput;

    @NonNull
    public final TextView clearSearch;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * clearHistory, noHistory and noResult are each required; bind fails if any is absent.
     */
    @NonNull
    public final TextView clearHistory;

    @NonNull
    public final TextView noHistory;

    @NonNull
    public final TextView noResult;

    /**
     * Two RecyclerViews, historyList and searchList, each needing its own adapter before it shows
     * rows.
     */
    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final RecyclerView searchList;

    /**
     * Keeps the views as passed; bind is what guarantees none is missing.
     */
    public ActivityBusSearchListBinding(@NonNull LinearLayout rootView, @NonNull TextView back, @NonNull BLEditText searchInput, @NonNull TextView clearSearch, @NonNull FrameLayout adContainer, @NonNull TextView clearHistory, @NonNull TextView noHistory, @NonNull TextView noResult, @NonNull RecyclerView historyList, @NonNull RecyclerView searchList) {
        this.rootView = rootView;
        this.back = back;
        this.searchInput = searchInput;
        this.clearSearch = clearSearch;
        this.adContainer = adContainer;
        this.clearHistory = clearHistory;
        this.noHistory = noHistory;
        this.noResult = noResult;
        this.historyList = historyList;
        this.searchList = searchList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBusSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, for use as a content view or inside a wrapper.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBusSearchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the root is added at most once, by the addView below;
        // attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.activity_bus_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBusSearchListBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so the throw below can name it.
        int id;
        missingId: {
            id = R.id.back;
            TextView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            // The view with id edtSearch goes into the field searchInput; a missing one is
            // reported as edtSearch.
            id = R.id.edtSearch;
            BLEditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.clearSearch;
            TextView clearSearch = rootView.findViewById(id);
            if (clearSearch == null) {
                break missingId;
            }

            id = R.id.adContainer;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.clearHistory;
            TextView clearHistory = rootView.findViewById(id);
            if (clearHistory == null) {
                break missingId;
            }

            id = R.id.noHistory;
            TextView noHistory = rootView.findViewById(id);
            if (noHistory == null) {
                break missingId;
            }

            id = R.id.noResult;
            TextView noResult = rootView.findViewById(id);
            if (noResult == null) {
                break missingId;
            }

            id = R.id.historyList;
            RecyclerView historyList = rootView.findViewById(id);
            if (historyList == null) {
                break missingId;
            }

            // Example: if only searchList is missing, eight lookups succeed, the ninth breaks out,
            // and the message names searchList.
            id = R.id.searchList;
            RecyclerView searchList = rootView.findViewById(id);
            if (searchList == null) {
                break missingId;
            }

            // All nine found; the cast throws ClassCastException if the root is not a
            // LinearLayout.
            return new ActivityBusSearchListBinding((LinearLayout) rootView, back, searchInput, clearSearch, adContainer, clearHistory, noHistory, noResult, historyList, searchList);
        }
        // The message carries the full resource name of the id, ending in id/ and the entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
