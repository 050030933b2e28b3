/*
 * Binds the fragment_home_housekeeper layout, exposing three FrameLayout buttons and an address
 * text view under a LinearLayout root. bind resolves btnDoorManager, btnFamily, btnRoomAdd and
 * tvAddress in that order. It constructs the holder only after all four are found and otherwise
 * throws for the first absent one. Both inflate overloads end in bind, so an inflated layout
 * lacking any of these ids fails immediately.
 */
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

public final class FragmentHomeHousekeeperBinding implements ViewBinding {
    public final FrameLayout btnDoorManager;
    public final FrameLayout btnFamily;
    public final FrameLayout btnRoomAdd;
    public final LinearLayout rootView;
    public final TextView tvAddress;

    public FragmentHomeHousekeeperBinding(LinearLayout rootView, FrameLayout btnDoorManager, FrameLayout btnFamily, FrameLayout btnRoomAdd, TextView tvAddress) {
        this.rootView = rootView;
        this.btnDoorManager = btnDoorManager;
        this.btnFamily = btnFamily;
        this.btnRoomAdd = btnRoomAdd;
        this.tvAddress = tvAddress;
    }

    /**
     * missingId is advanced just before each lookup. For example, if btnDoorManager is found but
     * btnFamily is not, the exception names R.id.btnFamily, and btnRoomAdd and tvAddress are never
     * checked.
     */
    public static FragmentHomeHousekeeperBinding bind(View view) {
        int missingId = R.id.btnDoorManager;
        FrameLayout btnDoorManager = ViewBindings.findChildViewById(view, R.id.btnDoorManager);
        if (btnDoorManager != null) {
            missingId = R.id.btnFamily;
            FrameLayout btnFamily = ViewBindings.findChildViewById(view, R.id.btnFamily);
            if (btnFamily != null) {
                missingId = R.id.btnRoomAdd;
                FrameLayout btnRoomAdd = ViewBindings.findChildViewById(view, R.id.btnRoomAdd);
                if (btnRoomAdd != null) {
                    missingId = R.id.tvAddress;
                    TextView tvAddress = ViewBindings.findChildViewById(view, R.id.tvAddress);
                    if (tvAddress != null) {
                        // Casting the root to LinearLayout throws ClassCastException if the layout
                        // root is a different type.
                        return new FragmentHomeHousekeeperBinding((LinearLayout) view, btnDoorManager, btnFamily, btnRoomAdd, tvAddress);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentHomeHousekeeperBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root has no parent layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentHomeHousekeeperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the layout root as the result. Attaching to parent
        // happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_housekeeper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
