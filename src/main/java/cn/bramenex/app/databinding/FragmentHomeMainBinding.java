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

/**
 * Holds the views of fragment_home_main, whose root must be a LinearLayout.
 */
public final class FragmentHomeMainBinding implements ViewBinding {
    public final Banner banner;
    public final TextView btnInviteVisitor;
    public final LinearLayout rootView;
    public final TextView tvAddress;

    public FragmentHomeMainBinding(LinearLayout linearLayout, Banner banner, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.banner = banner;
        this.btnInviteVisitor = textView;
        this.tvAddress = textView2;
    }

    public static FragmentHomeMainBinding bind(View view) {
        // missingId follows each check, so the exception names the first absent id: banner, then
        // btnInviteVisitor, then tvAddress.
        int missingId = R.id.banner;
        Banner banner = ViewBindings.findChildViewById(view, R.id.banner);
        if (banner != null) {
            missingId = R.id.btnInviteVisitor;
            TextView textView = ViewBindings.findChildViewById(view, R.id.btnInviteVisitor);
            if (textView != null) {
                missingId = R.id.tvAddress;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvAddress);
                if (textView2 != null) {
                    // Both TextViews share a type. btnInviteVisitor must stay before tvAddress to
                    // match the constructor.
                    return new FragmentHomeMainBinding((LinearLayout) view, banner, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentHomeMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentHomeMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false keeps the layout root as the return value for bind. A null viewGroup with
        // attachToParent true fails at addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_home_main, viewGroup, false);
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
