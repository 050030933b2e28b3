package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.bramenex.community.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of fragment_home_housekeeper. The root must be a LinearLayout for the cast in
 * bind.
 */
public final class FragmentHomeHousekeeperBinding implements ViewBinding {
    public final FrameLayout btnDoorManager;
    public final FrameLayout btnFamily;
    public final FrameLayout btnRoomAdd;
    public final LinearLayout rootView;
    public final TextView tvAddress;

    public FragmentHomeHousekeeperBinding(LinearLayout linearLayout, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, TextView textView) {
        this.rootView = linearLayout;
        this.btnDoorManager = frameLayout;
        this.btnFamily = frameLayout2;
        this.btnRoomAdd = frameLayout3;
        this.tvAddress = textView;
    }

    public static FragmentHomeHousekeeperBinding bind(View view) {
        // The id is recorded before each check, so a failure reports the first id, in the order
        // below, that came back null.
        int missingId = R.id.btnDoorManager;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.btnDoorManager);
        if (frameLayout != null) {
            missingId = R.id.btnFamily;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(view, R.id.btnFamily);
            if (frameLayout2 != null) {
                missingId = R.id.btnRoomAdd;
                FrameLayout frameLayout3 = ViewBindings.findChildViewById(view, R.id.btnRoomAdd);
                if (frameLayout3 != null) {
                    missingId = R.id.tvAddress;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.tvAddress);
                    if (textView != null) {
                        // The three FrameLayout arguments share a type. Their order must match
                        // btnDoorManager, btnFamily, btnRoomAdd, or they are swapped silently.
                        return new FragmentHomeHousekeeperBinding((LinearLayout) view, frameLayout, frameLayout2, frameLayout3, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentHomeHousekeeperBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentHomeHousekeeperBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false keeps the layout root as the result. Attaching to viewGroup
        // happens afterwards and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_home_housekeeper, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
