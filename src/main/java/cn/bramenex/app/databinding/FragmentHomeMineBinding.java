/*
 * Binds the fragment_home_mine layout, whose root is a FrameLayout rather than a LinearLayout. It
 * holds six button text views and a name text view. bind resolves the seven ids in a fixed order,
 * btnFamily through tvName, and constructs the holder only when every one is found. Otherwise it
 * throws naming the first absent id. The inflate overloads always finish in bind, so a returned
 * holder has every field non-null.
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

public final class FragmentHomeMineBinding implements ViewBinding {
    public final TextView btnFamily;
    public final TextView btnFeedback;
    public final TextView btnHelp;
    public final TextView btnHouse;
    public final TextView btnSetting;
    public final TextView btnVisitor;
    /**
     * Typed as FrameLayout, and getRoot returns it with that covariant type.
     */
    public final FrameLayout rootView;
    public final TextView tvName;

    public FragmentHomeMineBinding(FrameLayout rootView, TextView btnFamily, TextView btnFeedback, TextView btnHelp, TextView btnHouse, TextView btnSetting, TextView btnVisitor, TextView tvName) {
        this.rootView = rootView;
        this.btnFamily = btnFamily;
        this.btnFeedback = btnFeedback;
        this.btnHelp = btnHelp;
        this.btnHouse = btnHouse;
        this.btnSetting = btnSetting;
        this.btnVisitor = btnVisitor;
        this.tvName = tvName;
    }

    /**
     * missingId tracks the id of the lookup in progress. Suppose btnFamily, btnFeedback and
     * btnHelp are present but btnHouse is absent. Control then skips the remaining lookups and the
     * message names R.id.btnHouse.
     */
    public static FragmentHomeMineBinding bind(View view) {
        int missingId = R.id.btnFamily;
        TextView btnFamily = ViewBindings.findChildViewById(view, R.id.btnFamily);
        if (btnFamily != null) {
            missingId = R.id.btnFeedback;
            TextView btnFeedback = ViewBindings.findChildViewById(view, R.id.btnFeedback);
            if (btnFeedback != null) {
                missingId = R.id.btnHelp;
                TextView btnHelp = ViewBindings.findChildViewById(view, R.id.btnHelp);
                if (btnHelp != null) {
                    missingId = R.id.btnHouse;
                    TextView btnHouse = ViewBindings.findChildViewById(view, R.id.btnHouse);
                    if (btnHouse != null) {
                        missingId = R.id.btnSetting;
                        TextView btnSetting = ViewBindings.findChildViewById(view, R.id.btnSetting);
                        if (btnSetting != null) {
                            missingId = R.id.btnVisitor;
                            TextView btnVisitor = ViewBindings.findChildViewById(view, R.id.btnVisitor);
                            if (btnVisitor != null) {
                                missingId = R.id.tvName;
                                TextView tvName = ViewBindings.findChildViewById(view, R.id.tvName);
                                if (tvName != null) {
                                    // The root is cast to FrameLayout, so inflating a layout whose
                                    // root is another type fails here with ClassCastException.
                                    return new FragmentHomeMineBinding((FrameLayout) view, btnFamily, btnFeedback, btnHelp, btnHouse, btnSetting, btnVisitor, tvName);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentHomeMineBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentHomeMineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false returns the inflated root, which bind casts to FrameLayout. Attaching needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_mine, parent, false);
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
