/*
 * Shows a text box with a live character counter out of 100 and hides the soft keyboard when the
 * fragment is destroyed.
 */
package cn.bramenex.app.fragment.neighbor;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentNeighborGoodBinding;
import cn.bramenex.app.viewmodel.NeighborViewModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.base.BaseTextWatcher;
import cn.bramenex.common.utils.HideSoftInputUtil;

public class NeighborGoodFragment extends BaseFragment<FragmentNeighborGoodBinding> {
    // ViewModel
    private NeighborViewModel neighborViewModel;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 监听文字长度变化
        binding.etContent.addTextChangedListener(new BaseTextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.tvTextLength.setText(charSequence.length() + "/100");
            }
        });
    }

    @Override
    protected void initViewModel() {
        // Only creates the ViewModel. Nothing here observes it or calls it, so this fragment sends
        // no requests.
        neighborViewModel = new NeighborViewModel();
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any keyboard still open for etContent when the fragment goes away.
        HideSoftInputUtil.hideSoftInput(getBaseActivity());
    }
}
