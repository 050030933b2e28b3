/*
 * Binds the fragment_home_main layout, holding a Banner, an invite-visitor text view and an
 * address text view under a LinearLayout root. bind looks up banner, btnInviteVisitor and
 * tvAddress in that order and builds the holder only when all three exist. The inflate overloads
 * inflate the layout, attach it when asked, and validate it through bind.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.bramenex.community.R;

import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeMainBinding implements ViewBinding {
    public final Banner banner;
    public final TextView btnInviteVisitor;
    public final LinearLayout rootView;
    public final TextView tvAddress;

    public FragmentHomeMainBinding(LinearLayout rootView, Banner banner, TextView btnInviteVisitor, TextView tvAddress) {
        this.rootView = rootView;
        this.banner = banner;
        this.btnInviteVisitor = btnInviteVisitor;
        this.tvAddress = tvAddress;
    }

    /**
     * Suppose banner and btnInviteVisitor are found but tvAddress is not. Then missingId is
     * R.id.tvAddress when the throw runs, and the message carries that id's resource name.
     */
    public static FragmentHomeMainBinding bind(View view) {
        int missingId = R.id.banner;
        Banner banner = ViewBindings.findChildViewById(view, R.id.banner);
        if (banner != null) {
            missingId = R.id.btnInviteVisitor;
            TextView btnInviteVisitor = ViewBindings.findChildViewById(view, R.id.btnInviteVisitor);
            if (btnInviteVisitor != null) {
                missingId = R.id.tvAddress;
                TextView tvAddress = ViewBindings.findChildViewById(view, R.id.tvAddress);
                if (tvAddress != null) {
                    return new FragmentHomeMainBinding((LinearLayout) view, banner, btnInviteVisitor, tvAddress);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentHomeMainBinding inflate(LayoutInflater inflater) {
        // Uses no parent and no attach, so the returned root is not in any container until the
        // caller adds getRoot itself.
        return inflate(inflater, null, false);
    }

    public static FragmentHomeMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the return value for bind. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_home_main, parent, false);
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
