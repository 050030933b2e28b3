/*
 * Housekeeper home panel: shortcuts open family, visitor-call, visitor-record, door, room-add and
 * gateway screens. The first four are gated by MainActivity.checkRoom and switch fragments only
 * when its callback passes true. The room-add and gateway shortcuts navigate straight away. The
 * cast means the host must be a MainActivity.
 */
package cn.bramenex.app.fragment.home;

import android.os.Bundle;

import cn.bramenex.app.MainActivity;
import cn.bramenex.app.databinding.FragmentHomeHousekeeperNewBinding;
import cn.bramenex.app.fragment.door.DoorManagerFragment;
import cn.bramenex.app.fragment.family.FamilyAddFragment;
import cn.bramenex.app.fragment.room.RoomAddFragment;
import cn.bramenex.app.fragment.smart.GatewayRecordFragment;
import cn.bramenex.app.fragment.visitor.VisitorCallRecordFragment;
import cn.bramenex.app.fragment.visitor.VisitorRecordFragment;
import cn.bramenex.common.base.BaseFragment;

public class HomeHousekeeperNewFragment extends BaseFragment<FragmentHomeHousekeeperNewBinding> {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.tvFamily.setOnClickListener(v -> {
            ((MainActivity) getBaseActivity()).checkRoom(result -> {
                if (result)
                    getBaseActivity().switchFragment(FamilyAddFragment.class);
            });
        });
        binding.tvVisitorCall.setOnClickListener(v -> {
            ((MainActivity) getBaseActivity()).checkRoom(result -> {
                if (result)
                    getBaseActivity().switchFragment(VisitorCallRecordFragment.class);
            });
        });
        binding.tvVisitorRecord.setOnClickListener(v -> {
            ((MainActivity) getBaseActivity()).checkRoom(result -> {
                if (result)
                    getBaseActivity().switchFragment(VisitorRecordFragment.class);
            });
        });
        binding.tvDoorManager.setOnClickListener(v -> {
            ((MainActivity) getBaseActivity()).checkRoom(result -> {
                if (result)
                    getBaseActivity().switchFragment(DoorManagerFragment.class);
            });
        });
        // The room-add shortcut skips checkRoom, so it stays reachable when that check would fail.
        binding.tvRoomAdd.setOnClickListener(v -> {
            getBaseActivity().switchFragment(RoomAddFragment.class);
        });
        // The gateway shortcut is also ungated, unlike the four checked shortcuts above.
        binding.tvSmart.setOnClickListener(v -> {
            getBaseActivity().switchFragment(GatewayRecordFragment.class);
        });
    }

    /**
     * Left empty because this panel only navigates.
     */
    @Override
    protected void initViewModel() {
    }
}
