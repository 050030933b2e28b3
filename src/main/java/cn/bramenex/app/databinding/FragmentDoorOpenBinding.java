/*
 * Binds the fragment_door_open layout under a LinearLayout root. It holds typed references to an
 * address row, an open-door button, a QR image, two frame containers, a RecyclerView and two text
 * views. bind looks up each id in a fixed order and builds the holder only when every lookup
 * succeeds. The inflate overloads inflate the layout, attach it when asked, and hand the root to
 * bind. All fields are final and are set once in the constructor.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import cn.bramenex.community.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentDoorOpenBinding implements ViewBinding {
    public final LinearLayout btnAddress;
    public final ImageView btnOpenDoor;
    public final ImageView imgQR;
    public final RecyclerView list;
    public final FrameLayout llQR;
    public final FrameLayout llQR2;
    public final LinearLayout rootView;
    public final TextView tvAddress;
    public final TextView tvProgress;

    public FragmentDoorOpenBinding(LinearLayout rootView, LinearLayout btnAddress, ImageView btnOpenDoor, ImageView imgQR, RecyclerView list, FrameLayout llQR, FrameLayout llQR2, TextView tvAddress, TextView tvProgress) {
        this.rootView = rootView;
        this.btnAddress = btnAddress;
        this.btnOpenDoor = btnOpenDoor;
        this.imgQR = imgQR;
        this.list = list;
        this.llQR = llQR;
        this.llQR2 = llQR2;
        this.tvAddress = tvAddress;
        this.tvProgress = tvProgress;
    }

    /**
     * Each missingId assignment records the id about to be checked, so the throw at the end names
     * the first absent view. For example, if btnAddress and btnBack are found but btnOpenDoor is
     * not, missingId holds R.id.btnOpenDoor when control falls through to the throw.
     */
    public static FragmentDoorOpenBinding bind(View view) {
        int missingId = R.id.btnAddress;
        LinearLayout btnAddress = ViewBindings.findChildViewById(view, R.id.btnAddress);
        if (btnAddress != null) {
            // btnBack must be present for bind to succeed, but no field holds it.
            missingId = R.id.btnBack;
            if (ViewBindings.findChildViewById(view, R.id.btnBack) != null) {
                missingId = R.id.btnOpenDoor;
                ImageView btnOpenDoor = ViewBindings.findChildViewById(view, R.id.btnOpenDoor);
                if (btnOpenDoor != null) {
                    missingId = R.id.imgQR;
                    ImageView imgQR = ViewBindings.findChildViewById(view, R.id.imgQR);
                    if (imgQR != null) {
                        missingId = R.id.list;
                        RecyclerView list = ViewBindings.findChildViewById(view, R.id.list);
                        if (list != null) {
                            missingId = R.id.llQR;
                            FrameLayout llQR = ViewBindings.findChildViewById(view, R.id.llQR);
                            if (llQR != null) {
                                missingId = R.id.llQR2;
                                FrameLayout llQR2 = ViewBindings.findChildViewById(view, R.id.llQR2);
                                if (llQR2 != null) {
                                    missingId = R.id.tvAddress;
                                    TextView tvAddress = ViewBindings.findChildViewById(view, R.id.tvAddress);
                                    if (tvAddress != null) {
                                        missingId = R.id.tvProgress;
                                        TextView tvProgress = ViewBindings.findChildViewById(view, R.id.tvProgress);
                                        if (tvProgress != null) {
                                            // The root itself is cast rather than looked up, so a
                                            // root that is not a LinearLayout fails here with
                                            // ClassCastException.
                                            return new FragmentDoorOpenBinding((LinearLayout) view, btnAddress, btnOpenDoor, imgQR, list, llQR, llQR2, tvAddress, tvProgress);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentDoorOpenBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root carries no parent layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentDoorOpenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value. A non-null parent only supplies
        // layout params here.
        View root = inflater.inflate(R.layout.fragment_door_open, parent, false);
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
