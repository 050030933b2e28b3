/*
 * Binds the fragment_home_mine_old layout and keeps only its FrameLayout root. bind requires
 * btnFamily, btnFeedback, btnHouse, btnSetting, btnVisitor and tvName to exist under the root. It
 * throws naming the first absent id. Unlike FragmentHomeMineBinding, it has no btnHelp check. The
 * inflate overloads inflate the layout, attach it when asked, and validate it through bind.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.bramenex.community.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeMineOldBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentHomeMineOldBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * The found views are not kept. The lookups only confirm the six ids, and the holder exposes
     * nothing but the root.
     */
    public static FragmentHomeMineOldBinding bind(View view) {
        int missingId = R.id.btnFamily;
        if (ViewBindings.findChildViewById(view, R.id.btnFamily) != null) {
            missingId = R.id.btnFeedback;
            if (ViewBindings.findChildViewById(view, R.id.btnFeedback) != null) {
                missingId = R.id.btnHouse;
                if (ViewBindings.findChildViewById(view, R.id.btnHouse) != null) {
                    missingId = R.id.btnSetting;
                    if (ViewBindings.findChildViewById(view, R.id.btnSetting) != null) {
                        missingId = R.id.btnVisitor;
                        if (ViewBindings.findChildViewById(view, R.id.btnVisitor) != null) {
                            missingId = R.id.tvName;
                            if (ViewBindings.findChildViewById(view, R.id.tvName) != null) {
                                // Casting throws ClassCastException if the layout root is not a
                                // FrameLayout.
                                return new FragmentHomeMineOldBinding((FrameLayout) view);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentHomeMineOldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeMineOldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the result. Attaching through addView requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_mine_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
