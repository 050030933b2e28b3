/*
 * Binds the item_my_order_new layout: a LinearLayout root with six btn-prefixed TextViews, a
 * RecyclerView named rvGoods, and time, pay-sum and status TextViews. inflate produces the tree
 * and passes it to bind. bind checks ten children in declaration order and throws a
 * NullPointerException naming the first one absent. The root is also stored as llRoot, taken by
 * casting rather than searching, so it cannot be missing.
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

public final class ItemMyOrderNewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView btnCancel;
    public final TextView btnEvaluate;
    public final TextView btnInfo;
    public final TextView btnPay;
    public final TextView btnSale;
    public final TextView btnSure;
    /**
     * The same reference as rootView, so reading llRoot or calling getRoot yields one view.
     */
    public final LinearLayout llRoot;
    public final RecyclerView rvGoods;
    public final TextView tvCreateTime;
    public final TextView tvPaySum;
    public final TextView tvStatus;

    private ItemMyOrderNewBinding(LinearLayout rootView, TextView btnCancel,
            TextView btnEvaluate,
            TextView btnInfo,
            TextView btnPay,
            TextView btnSale,
            TextView btnSure,
            LinearLayout llRoot,
            RecyclerView rvGoods,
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
        this.rvGoods = rvGoods;
        this.tvCreateTime = tvCreateTime;
        this.tvPaySum = tvPaySum;
        this.tvStatus = tvStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent and no attachment; the root's layout params are then
     * not derived from any container.
     */
    public static ItemMyOrderNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent with attach set to false gives the root proper layout params without
     * adding it. The explicit addView follows only for attachToParent true and fails if parent is
     * null.
     */
    public static ItemMyOrderNewBinding inflate(LayoutInflater inflater,
                                         ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_order_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyOrderNewBinding bind(View rootView) {
        // id always holds the id of the most recent lookup, which after a break is the one that
        // returned null.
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

            // The root itself is reused here, so unlike the neighbouring entries there is no null
            // check; the cast requires a LinearLayout root.
            LinearLayout _llRoot = (LinearLayout) rootView;

            id = R.id.rvGoods;
            RecyclerView _rvGoods = ViewBindings.findChildViewById(rootView, id);
            if (_rvGoods == null) {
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

            // All ten searched children are non-null at this point, since any null result broke
            // out before the constructor call.
            return new ItemMyOrderNewBinding((LinearLayout) rootView, _btnCancel, _btnEvaluate, _btnInfo, _btnPay, _btnSale, _btnSure, _llRoot, _rvGoods, _tvCreateTime, _tvPaySum, _tvStatus);
        }
        // For example, a tree with every button but no rvGoods exits with id equal to
        // R.id.rvGoods, so the message names rvGoods and the last three text views are not
        // examined.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
