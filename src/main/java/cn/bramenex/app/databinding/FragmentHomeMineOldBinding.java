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
 * Keeps only the root. Six views must still be present in fragment_home_mine_old for bind to
 * succeed.
 */
public final class FragmentHomeMineOldBinding implements RootBinding {
    public final FrameLayout rootView;

    public FragmentHomeMineOldBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    public static FragmentHomeMineOldBinding bind(View view) {
        int missingId = R.id.btnFamily;
        if (((TextView) m_2.t(R.id.btnFamily, view)) != null) {
            missingId = R.id.btnFeedback;
            if (((TextView) m_2.t(R.id.btnFeedback, view)) != null) {
                // Unlike FragmentHomeMineBinding, there is no btnHelp check, so the chain goes
                // straight from btnFeedback to btnHouse.
                missingId = R.id.btnHouse;
                if (((TextView) m_2.t(R.id.btnHouse, view)) != null) {
                    missingId = R.id.btnSetting;
                    if (((TextView) m_2.t(R.id.btnSetting, view)) != null) {
                        missingId = R.id.btnVisitor;
                        if (((TextView) m_2.t(R.id.btnVisitor, view)) != null) {
                            missingId = R.id.tvName;
                            if (((TextView) m_2.t(R.id.tvName, view)) != null) {
                                // The root is cast to FrameLayout. A layout with a different root
                                // type fails here with ClassCastException.
                                return new FragmentHomeMineOldBinding((FrameLayout) view);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentHomeMineOldBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentHomeMineOldBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attach is false so the layout root is the result passed to bind.
        View inflate = layoutInflater.inflate(R.layout.fragment_home_mine_old, viewGroup, false);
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
