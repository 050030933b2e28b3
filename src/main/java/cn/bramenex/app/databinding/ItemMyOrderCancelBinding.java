/*
 * Binds the item_my_order_cancel layout, a LinearLayout root holding a CheckBox and a TextView, so
 * callers can reach both without searching the tree. inflate creates the tree and hands it to
 * bind. bind requires both children and throws a NullPointerException naming whichever one it
 * finds missing first.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemMyOrderCancelBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CheckBox cBox;
    public final TextView tvRemark;

    private ItemMyOrderCancelBinding(LinearLayout rootView, CheckBox cBox,
            TextView tvRemark) {
        this.rootView = rootView;
        this.cBox = cBox;
        this.tvRemark = tvRemark;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless inflate: no parent supplies layout params, and the root is left unattached.
     */
    public static ItemMyOrderCancelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation. It is attached separately when
     * attachToParent is true, and it must then be non-null.
     */
    public static ItemMyOrderCancelBinding inflate(LayoutInflater inflater,
                                         ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_order_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyOrderCancelBinding bind(View rootView) {
        int id;
        // cBox is checked before tvRemark, so if both are absent the error names cBox. id keeps
        // the last id tried, which is the one reported after a break.
        missingId: {
            id = R.id.cBox;
            CheckBox _cBox = ViewBindings.findChildViewById(rootView, id);
            if (_cBox == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            TextView _tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (_tvRemark == null) {
                break missingId;
            }

            // The cast expects a LinearLayout root and throws ClassCastException for any other
            // root class.
            return new ItemMyOrderCancelBinding((LinearLayout) rootView, _cBox, _tvRemark);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
