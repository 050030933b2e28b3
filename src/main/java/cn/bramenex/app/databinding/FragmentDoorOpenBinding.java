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

/**
 * Holds the views of fragment_door_open. bind requires btnBack, but no field keeps it.
 */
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

    public FragmentDoorOpenBinding(LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, FrameLayout frameLayout, FrameLayout frameLayout2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.btnAddress = linearLayout2;
        this.btnOpenDoor = imageView;
        this.imgQR = imageView2;
        this.list = recyclerView;
        this.llQR = frameLayout;
        this.llQR2 = frameLayout2;
        this.tvAddress = textView;
        this.tvProgress = textView2;
    }

    /**
     * Ids are checked in a fixed order and binding stops at the first null result. The root must
     * be a LinearLayout, or the cast at the end fails.
     */
    public static FragmentDoorOpenBinding bind(View view) {
        // missingId is set to each id before its check, so the exception names the first one that
        // came back null.
        int missingId = R.id.btnAddress;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.btnAddress);
        if (linearLayout != null) {
            missingId = R.id.btnBack;
            // btnBack is only checked for presence. Removing it from the layout breaks binding
            // even though no field uses it.
            if (ViewBindings.findChildViewById(view, R.id.btnBack) != null) {
                missingId = R.id.btnOpenDoor;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.btnOpenDoor);
                if (imageView != null) {
                    missingId = R.id.imgQR;
                    ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.imgQR);
                    if (imageView2 != null) {
                        missingId = R.id.list;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.list);
                        if (recyclerView != null) {
                            missingId = R.id.llQR;
                            FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.llQR);
                            if (frameLayout != null) {
                                missingId = R.id.llQR2;
                                FrameLayout frameLayout2 = ViewBindings.findChildViewById(view, R.id.llQR2);
                                if (frameLayout2 != null) {
                                    missingId = R.id.tvAddress;
                                    TextView textView = ViewBindings.findChildViewById(view, R.id.tvAddress);
                                    if (textView != null) {
                                        missingId = R.id.tvProgress;
                                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvProgress);
                                        if (textView2 != null) {
                                            // The constructor takes the root first, then
                                            // btnAddress. Swapping same-typed arguments, such as
                                            // the two ImageViews or the two FrameLayouts, would
                                            // compile and silently mix them up.
                                            return new FragmentDoorOpenBinding((LinearLayout) view, linearLayout, imageView, imageView2, recyclerView, frameLayout, frameLayout2, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentDoorOpenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentDoorOpenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false keeps the inflated root as the return value. A non-null viewGroup only supplies
        // layout params here.
        View inflate = layoutInflater.inflate(R.layout.fragment_door_open, viewGroup, false);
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
