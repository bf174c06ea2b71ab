/*
 * Inflates the activity_config layout and gathers its root FrameLayout and six child views into
 * one holder with final fields. inflate builds the view tree without attaching it during
 * inflation, then passes the root to bind. bind looks up each child by resource id in a fixed
 * order and checks that each one exists. The first view it cannot find ends the lookup with a
 * NullPointerException that carries that view's resource name.
 */
package com.belrevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrevan.base.R;
import com.belrevan.base.view.CommonTitleBar;

import unnamed.StringDecoder;

public final class ActivityConfigBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CheckBox checkBoxAd;

    @NonNull
    public final CheckBox checkBoxVideo;

    @NonNull
    public final LinearLayout configLayout;

    @NonNull
    public final RelativeLayout editLayout;

    @NonNull
    public final EditText passwordEdit;

    @NonNull
    public final CommonTitleBar titleBar;

    /**
     * bind passes each view here only after confirming it is non-null.
     */
    public ActivityConfigBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkBoxAd,
            @NonNull CheckBox checkBoxVideo, @NonNull CommonTitleBar titleBar,
            @NonNull LinearLayout configLayout, @NonNull EditText passwordEdit,
            @NonNull RelativeLayout editLayout) {
        this.rootView = rootView;
        this.checkBoxAd = checkBoxAd;
        this.checkBoxVideo = checkBoxVideo;
        this.titleBar = titleBar;
        this.configLayout = configLayout;
        this.passwordEdit = passwordEdit;
        this.editLayout = editLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attaching is done by the explicit addView below.
        // With true, inflate would return the parent, and bind would then look up the ids in the
        // wrong view.
        View root = inflater.inflate(R.layout.activity_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfigBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after any break, it still holds the id
        // of the view that was not found.
        int id;
        missingId: {
            id = R.id.cbAd;
            CheckBox checkBoxAd = rootView.findViewById(id);
            if (checkBoxAd == null) {
                break missingId;
            }

            id = R.id.cbVideo;
            CheckBox checkBoxVideo = rootView.findViewById(id);
            if (checkBoxVideo == null) {
                break missingId;
            }

            id = R.id.common_title_bar;
            CommonTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.llConfig;
            LinearLayout configLayout = rootView.findViewById(id);
            if (configLayout == null) {
                break missingId;
            }

            id = R.id.pwdEdit;
            EditText passwordEdit = rootView.findViewById(id);
            if (passwordEdit == null) {
                break missingId;
            }

            id = R.id.rlEdit;
            RelativeLayout editLayout = rootView.findViewById(id);
            if (editLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new ActivityConfigBinding((FrameLayout) rootView, checkBoxAd, checkBoxVideo,
                    titleBar, configLayout, passwordEdit, editLayout);
        }
        // Reached only through a break. getResourceName turns the failing id into its resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
