/*
 * Binds the fragment_door_card_add_door layout to a holder that exposes only its LinearLayout
 * root. bind requires a btnBack view under that root but keeps no field for it. The inflate
 * overloads load the layout, attach it if asked, and then pass the root through bind.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import cn.bramenex.community.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentDoorCardAddDoorBinding implements ViewBinding {
    public final LinearLayout rootView;

    public FragmentDoorCardAddDoorBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Throws NullPointerException naming btnBack's resource when the lookup returns null. Throws
     * ClassCastException if the root is not a LinearLayout.
     */
    public static FragmentDoorCardAddDoorBinding bind(View view) {
        if (ViewBindings.findChildViewById(view, R.id.btnBack) != null) {
            return new FragmentDoorCardAddDoorBinding((LinearLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnBack)));
    }

    public static FragmentDoorCardAddDoorBinding inflate(LayoutInflater inflater) {
        // A null parent with no attach means the root is inflated without parent layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentDoorCardAddDoorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_door_card_add_door, parent, false);
        // With attachToParent true, parent must not be null.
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
