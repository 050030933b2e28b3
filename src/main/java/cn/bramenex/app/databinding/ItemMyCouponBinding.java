/*
 * Wraps an inflated item_my_coupon view tree, whose root is a ConstraintLayout, and keeps direct
 * references to its five TextViews so callers avoid repeated lookups. Both inflate overloads build
 * the tree and hand it to bind. bind looks up each required child in a fixed order, then either
 * returns a filled binding or throws an exception naming the first view it could not find. A
 * binding made by calling bind on an existing view behaves the same as one from inflate.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemMyCouponBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; it is typed as ConstraintLayout because bind
     * casts the root to that class.
     */
    private final ConstraintLayout rootView;
    public final TextView btnUse;
    public final TextView tvName;
    public final TextView tvNum;
    public final TextView tvNumTip;
    public final TextView tvTime;

    private ItemMyCouponBinding(ConstraintLayout rootView, TextView btnUse,
            TextView tvName,
            TextView tvNum,
            TextView tvNumTip,
            TextView tvTime) {
        this.rootView = rootView;
        this.btnUse = btnUse;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvNumTip = tvNumTip;
        this.tvTime = tvTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMyCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is passed to the inflater with attach set to false, which lets the parent
     * supply layout params for the root; the root is then added by hand only when attachToParent
     * is true. A null parent with attachToParent true fails at addView.
     */
    public static ItemMyCouponBinding inflate(LayoutInflater inflater,
                                         ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyCouponBinding bind(View rootView) {
        // Each step stores the resource id before its lookup, so when a lookup returns null and
        // the break leaves the labeled block, id still holds that missing view's id for the error
        // message.
        int id;
        missingId: {
            id = R.id.btnUse;
            TextView _btnUse = ViewBindings.findChildViewById(rootView, id);
            if (_btnUse == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView _tvName = ViewBindings.findChildViewById(rootView, id);
            if (_tvName == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView _tvNum = ViewBindings.findChildViewById(rootView, id);
            if (_tvNum == null) {
                break missingId;
            }

            id = R.id.tvNumTip;
            TextView _tvNumTip = ViewBindings.findChildViewById(rootView, id);
            if (_tvNumTip == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView _tvTime = ViewBindings.findChildViewById(rootView, id);
            if (_tvTime == null) {
                break missingId;
            }

            // The cast expects the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after all five children were found.
            return new ItemMyCouponBinding((ConstraintLayout) rootView, _btnUse, _tvName, _tvNum, _tvNumTip, _tvTime);
        }
        // Reached only through a break. For example, a tree without tvNum leaves id at R.id.tvNum,
        // so the message names tvNum, and tvNumTip and tvTime are never checked.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
