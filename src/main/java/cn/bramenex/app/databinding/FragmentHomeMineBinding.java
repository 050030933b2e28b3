package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.m_2;

import cn.bramenex.community.R;

import binding.RootBinding;

/**
 * Holds the views of fragment_home_mine. Unlike the other home bindings here, its root is a
 * FrameLayout.
 */
public final class FragmentHomeMineBinding implements RootBinding {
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
        TextView textView = (TextView) m_2.t(R.id.btnFamily, view);
        if (textView != null) {
            missingId = R.id.btnFeedback;
            TextView textView2 = (TextView) m_2.t(R.id.btnFeedback, view);
            if (textView2 != null) {
                missingId = R.id.btnHelp;
                TextView textView3 = (TextView) m_2.t(R.id.btnHelp, view);
                if (textView3 != null) {
                    missingId = R.id.btnHouse;
                    TextView textView4 = (TextView) m_2.t(R.id.btnHouse, view);
                    if (textView4 != null) {
                        missingId = R.id.btnSetting;
                        TextView textView5 = (TextView) m_2.t(R.id.btnSetting, view);
                        if (textView5 != null) {
                            missingId = R.id.btnVisitor;
                            TextView textView6 = (TextView) m_2.t(R.id.btnVisitor, view);
                            if (textView6 != null) {
                                missingId = R.id.tvName;
                                TextView textView7 = (TextView) m_2.t(R.id.tvName, view);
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
