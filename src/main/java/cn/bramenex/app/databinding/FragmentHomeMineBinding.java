package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.bramenex.community.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of fragment_home_mine. Unlike the other home bindings here, its root is a
 * FrameLayout.
 */
public final class FragmentHomeMineBinding implements ViewBinding {
    public final TextView btnFamily;
    public final TextView btnFeedback;
    public final TextView btnHelp;
    public final TextView btnHouse;
    public final TextView btnSetting;
    public final TextView btnVisitor;
    public final FrameLayout rootView;
    public final TextView tvName;

    public FragmentHomeMineBinding(FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        this.rootView = frameLayout;
        this.btnFamily = textView;
        this.btnFeedback = textView2;
        this.btnHelp = textView3;
        this.btnHouse = textView4;
        this.btnSetting = textView5;
        this.btnVisitor = textView6;
        this.tvName = textView7;
    }

    public static FragmentHomeMineBinding bind(View view) {
        // missingId moves ahead of each check, so the exception names the first of the seven ids,
        // in this order, that came back null.
        int missingId = R.id.btnFamily;
        TextView textView = ViewBindings.findChildViewById(view, R.id.btnFamily);
        if (textView != null) {
            missingId = R.id.btnFeedback;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.btnFeedback);
            if (textView2 != null) {
                missingId = R.id.btnHelp;
                TextView textView3 = ViewBindings.findChildViewById(view, R.id.btnHelp);
                if (textView3 != null) {
                    missingId = R.id.btnHouse;
                    TextView textView4 = ViewBindings.findChildViewById(view, R.id.btnHouse);
                    if (textView4 != null) {
                        missingId = R.id.btnSetting;
                        TextView textView5 = ViewBindings.findChildViewById(view, R.id.btnSetting);
                        if (textView5 != null) {
                            missingId = R.id.btnVisitor;
                            TextView textView6 = ViewBindings.findChildViewById(view, R.id.btnVisitor);
                            if (textView6 != null) {
                                missingId = R.id.tvName;
                                TextView textView7 = ViewBindings.findChildViewById(view, R.id.tvName);
                                if (textView7 != null) {
                                    // All seven arguments are TextViews, so the compiler cannot
                                    // catch a reordering. They must stay in field order, btnFamily
                                    // through tvName.
                                    return new FragmentHomeMineBinding((FrameLayout) view, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. This NullPointerException is the only failure
        // signal bind gives for a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentHomeMineBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentHomeMineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false returns the inflated root, which bind casts to FrameLayout. Attaching needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_home_mine, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
