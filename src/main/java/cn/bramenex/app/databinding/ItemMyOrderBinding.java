/*
 * Binds the item_my_order layout, a LinearLayout root holding six btn-prefixed TextViews, a
 * RecyclerView and three further TextViews, so callers can reach each one by field. Both inflate
 * overloads create the tree and pass it to bind. bind resolves ten children one at a time and
 * stops at the first absent one with a NullPointerException that carries its resource name. The
 * root itself is exposed twice, through getRoot and through llRoot, and is never searched for.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemMyOrderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView btnCancel;
    public final TextView btnEvaluate;
    public final TextView btnInfo;
    public final TextView btnPay;
    public final TextView btnSale;
    public final TextView btnSure;
    /**
     * The same object as rootView. bind assigns the cast root here instead of looking it up, so
     * this field can never be reported missing.
     */
    public final LinearLayout llRoot;
    public final RecyclerView rvShop;
    public final TextView tvCreateTime;
    public final TextView tvPaySum;
    public final TextView tvStatus;

    private ItemMyOrderBinding(LinearLayout rootView, TextView btnCancel,
            TextView btnEvaluate,
            TextView btnInfo,
            TextView btnPay,
            TextView btnSale,
            TextView btnSure,
            LinearLayout llRoot,
            RecyclerView rvShop,
            TextView tvCreateTime,
            TextView tvPaySum,
            TextView tvStatus) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnEvaluate = btnEvaluate;
        this.btnInfo = btnInfo;
        this.btnPay = btnPay;
        this.btnSale = btnSale;
        this.btnSure = btnSure;
        this.llRoot = llRoot;
        this.rvShop = rvShop;
        this.tvCreateTime = tvCreateTime;
        this.tvPaySum = tvPaySum;
        this.tvStatus = tvStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and stays
     * detached.
     */
    public static ItemMyOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attach set to false; attaching happens only in the addView step
     * below, so the same path serves both modes. That step requires a non-null parent when
     * attachToParent is true.
     */
    public static ItemMyOrderBinding inflate(LayoutInflater inflater,
                                         ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyOrderBinding bind(View rootView) {
        // id is updated before every lookup, so after a break it still identifies the child whose
        // lookup returned null.
        int id;
        missingId: {
            id = R.id.btnCancel;
            TextView _btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (_btnCancel == null) {
                break missingId;
            }

            id = R.id.btnEvaluate;
            TextView _btnEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (_btnEvaluate == null) {
                break missingId;
            }

            id = R.id.btnInfo;
            TextView _btnInfo = ViewBindings.findChildViewById(rootView, id);
            if (_btnInfo == null) {
                break missingId;
            }

            id = R.id.btnPay;
            TextView _btnPay = ViewBindings.findChildViewById(rootView, id);
            if (_btnPay == null) {
                break missingId;
            }

            id = R.id.btnSale;
            TextView _btnSale = ViewBindings.findChildViewById(rootView, id);
            if (_btnSale == null) {
                break missingId;
            }

            id = R.id.btnSure;
            TextView _btnSure = ViewBindings.findChildViewById(rootView, id);
            if (_btnSure == null) {
                break missingId;
            }

            // This entry is the root cast to LinearLayout rather than a search result, so it needs
            // no null check; a root of any other class throws ClassCastException here.
            LinearLayout _llRoot = (LinearLayout) rootView;

            id = R.id.rvShop;
            RecyclerView _rvShop = ViewBindings.findChildViewById(rootView, id);
            if (_rvShop == null) {
                break missingId;
            }

            id = R.id.tvCreateTime;
            TextView _tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (_tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tvPaySum;
            TextView _tvPaySum = ViewBindings.findChildViewById(rootView, id);
            if (_tvPaySum == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView _tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (_tvStatus == null) {
                break missingId;
            }

            // By this point none of the ten looked-up children is null, because each null result
            // left the block earlier.
            return new ItemMyOrderBinding((LinearLayout) rootView, _btnCancel, _btnEvaluate, _btnInfo, _btnPay, _btnSale, _btnSure, _llRoot, _rvShop, _tvCreateTime, _tvPaySum, _tvStatus);
        }
        // For example, a layout missing rvShop passes the six button checks, breaks with id equal
        // to R.id.rvShop, and the message names rvShop; tvCreateTime, tvPaySum and tvStatus are
        // never checked.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
