/*
 * Binds the activity_city_list layout, rooted at a LinearLayout, to its back control, search field
 * and two RecyclerViews, rvCityList and rvSearch; bind fails fast, naming the first absent id.
 */
package com.zallerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallerix.bus.R;

public final class ActivityCityListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed TextView; a view of another class under ivBack throws ClassCastException in bind.
     */
    @NonNull
    public final TextView ivBack;

    /**
     * A plain EditText, so any EditText subclass in the layout also fits.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView rvCityList;

    @NonNull
    public final RecyclerView rvSearch;

    public ActivityCityListBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack, @NonNull EditText etSearch, @NonNull RecyclerView rvCityList, @NonNull RecyclerView rvSearch) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.etSearch = etSearch;
        this.rvCityList = rvCityList;
        this.rvSearch = rvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false; when attachToParent is true the root is added by addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_city_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCityListBinding bind(@NonNull View rootView) {
        // After a break this still holds the id that failed, which the message names.
        int id;
        missingId: {
            // Lookups run in field order: ivBack, etSearch, rvCityList, rvSearch; the first absent
            // one stops the rest.
            id = R.id.ivBack;
            TextView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.rvCityList;
            RecyclerView rvCityList = rootView.findViewById(id);
            if (rvCityList == null) {
                break missingId;
            }

            id = R.id.rvSearch;
            RecyclerView rvSearch = rootView.findViewById(id);
            if (rvSearch == null) {
                break missingId;
            }

            // Reached with all four views found; the root is cast to LinearLayout here.
            return new ActivityCityListBinding((LinearLayout) rootView, ivBack, etSearch, rvCityList, rvSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
