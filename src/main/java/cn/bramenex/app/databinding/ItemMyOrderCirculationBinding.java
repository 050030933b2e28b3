/*
 * Binds the item_my_order_circulation layout, whose ConstraintLayout root contains three TextViews
 * and two children typed only as View, vPoint and vTop. inflate builds the tree, optionally
 * attaches it to a parent, and then calls bind. bind finds the five children in a fixed order and
 * throws a NullPointerException naming the first one absent. Callers read the public fields
 * directly after that.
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

public final class ItemMyOrderCirculationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvRemark;
    public final TextView tvStatus;
    public final TextView tvTime;
    /**
     * vPoint and vTop are declared as View, so bind accepts any widget class carrying these ids;
     * code needing a subclass has to cast it.
     */
    public final View vPoint;
    public final View vTop;

    private ItemMyOrderCirculationBinding(ConstraintLayout rootView, TextView tvRemark,
            TextView tvStatus,
            TextView tvTime,
            View vPoint,
            View vTop) {
        this.rootView = rootView;
        this.tvRemark = tvRemark;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.vPoint = vPoint;
        this.vTop = vTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMyOrderCirculationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attach set to false; addView runs only when attachToParent is true,
     * and it needs a non-null parent then.
     */
    public static ItemMyOrderCirculationBinding inflate(LayoutInflater inflater,
                                         ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_order_circulation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyOrderCirculationBinding bind(View rootView) {
        int id;
        // Setting id before each lookup lets the code after the labeled block report exactly the
        // lookup that returned null.
        missingId: {
            id = R.id.tvRemark;
            TextView _tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (_tvRemark == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView _tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (_tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView _tvTime = ViewBindings.findChildViewById(rootView, id);
            if (_tvTime == null) {
                break missingId;
            }

            id = R.id.vPoint;
            View _vPoint = ViewBindings.findChildViewById(rootView, id);
            if (_vPoint == null) {
                break missingId;
            }

            id = R.id.vTop;
            View _vTop = ViewBindings.findChildViewById(rootView, id);
            if (_vTop == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a differently typed root throws
            // ClassCastException even though every child was found.
            return new ItemMyOrderCirculationBinding((ConstraintLayout) rootView, _tvRemark, _tvStatus, _tvTime, _vPoint, _vTop);
        }
        // For example, if only vTop is missing, the four earlier lookups succeed, id ends at
        // R.id.vTop, and getResourceName turns it into the resource name shown in the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
