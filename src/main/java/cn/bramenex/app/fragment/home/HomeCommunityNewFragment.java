/*
 * Community home panel: four shortcuts open the notice, bill, phone and cleaning screens. Each tap
 * first calls MainActivity.checkRoom and switches fragments only when its callback reports true;
 * on false nothing happens. The host activity must be a MainActivity, or the cast throws
 * ClassCastException.
 */
package cn.bramenex.app.fragment.home;

import android.os.Bundle;

import cn.bramenex.app.MainActivity;
import cn.bramenex.app.databinding.FragmentHomeCommuntiyNewBinding;
import cn.bramenex.app.fragment.property.bill.BillManagerFragment;
import cn.bramenex.app.fragment.property.cleaning.CleaningListFragment;
import cn.bramenex.app.fragment.property.notice.NoticeManagerFragment;
import cn.bramenex.app.fragment.property.phone.PhoneManagerFragment;
import cn.bramenex.common.base.BaseFragment;

public class HomeCommunityNewFragment extends BaseFragment<FragmentHomeCommuntiyNewBinding> {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // All four listeners share one pattern: the room check runs on every tap, and navigation
        // happens asynchronously inside its callback rather than right away.
        binding.tvNotice.setOnClickListener(v -> {
            ((MainActivity) getBaseActivity()).checkRoom(result -> {
                if (result)
                    getBaseActivity().switchFragment(NoticeManagerFragment.class);
            });
        });
        binding.tvBill.setOnClickListener(v -> {
            ((MainActivity) getBaseActivity()).checkRoom(result -> {
                if (result)
                    getBaseActivity().switchFragment(BillManagerFragment.class);
            });
        });
        binding.tvPhone.setOnClickListener(v -> {
            ((MainActivity) getBaseActivity()).checkRoom(result -> {
                if (result)
                    getBaseActivity().switchFragment(PhoneManagerFragment.class);
            });
        });
        binding.tvCleaner.setOnClickListener(v -> {
            ((MainActivity) getBaseActivity()).checkRoom(result -> {
                if (result)
                    getBaseActivity().switchFragment(CleaningListFragment.class);
            });
        });
    }

    /**
     * No view model is needed, since this screen only navigates.
     */
    @Override
    protected void initViewModel() {
    }
}
