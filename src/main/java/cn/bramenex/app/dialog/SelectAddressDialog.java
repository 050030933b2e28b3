/*
 * Drives a step-by-step picker of building, unit and, optionally, floor and room inside one
 * neighborhood. show resets the four tabs, underlines the building tab and asks RoomViewModel for
 * the top level. Each pick in the list stores the picked item as its tab's tag, underlines the
 * next tab and loads the next level, either from the server by the item's id or as locally
 * numbered items. Server responses and local lists go through the same adapter, and the tabs'
 * checked state decides which level the empty-response fallback builds. The last pick reads all
 * tags back, hands them to the listener once and dismisses.
 */
package cn.bramenex.app.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.DialogSelectAddressBinding;
import cn.bramenex.app.databinding.ItemSelectAreaBinding;
import cn.bramenex.app.net.response.GetFacilitiesListResponse;
import cn.bramenex.app.net.response.GetNeighborhoodResponse;
import cn.bramenex.app.viewmodel.RoomViewModel;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseDialog;
import cn.bramenex.common.base.BaseSingleSelectedAdapter;
import cn.bramenex.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressDialog extends BaseDialog<DialogSelectAddressBinding> {

    /**
     * Created in initViewModel; its facilities response feeds the list for whichever level was
     * last requested.
     */
    private RoomViewModel roomViewModel;
    private MyAdapter myAdapter;
    /**
     * Set by show and cleared right after it is called, so one show delivers at most one
     * selection.
     */
    private Listener listener;
    private int total;

    public SelectAddressDialog(BaseActivity<?> activity) {
        super(activity);
    }

    @Override
    protected void initView() {
        myAdapter = new MyAdapter();
        // Building, unit and floor underlines are cleared first, so that after a pick only the tab
        // for the next level is underlined.
        myAdapter.setOnItemSelectedListener(data -> {
            binding.tvBuilding.setBackground(null);
            binding.tvUnit.setBackground(null);
            binding.tvFloor.setBackground(null);

            // Levels 1 to 4 are building, unit, floor and room; server items carry their own
            // level, local ones get it from getList.
            switch (data.getLevel()) {
                case 1:
                    binding.tvBuilding.setTag(data);
                    binding.tvBuilding.setText(data.getName() + "号楼");
                    binding.tvBuilding.setChecked(true);

                    binding.tvUnit.setBackgroundResource(R.drawable.frame_ff6315_bottom);
                    // Items built by getList carry no neighborhood id, so once the list has
                    // switched to local numbers every deeper level stays local; server items ask
                    // for their children by their own id.
                    if (!TextUtils.isEmpty(data.getNeighborhoodId())) {
                        roomViewModel.getFacilitiesList(data.getNeighborhoodId(), data.getId());
                    } else {
                        myAdapter.refreshData(getList(2, 1, 99));
                        binding.list.scrollToPosition(0);
                    }
                    break;
                case 2:
                    binding.tvUnit.setTag(data);
                    binding.tvUnit.setText(data.getName() + "单元");
                    binding.tvUnit.setChecked(true);

                    // A hidden extra section means only building and unit are wanted, so the pick
                    // ends here and floor, room and room id go out as null.
                    if (binding.llExtra.getVisibility() == View.GONE) {
                        if (listener != null) {
                            // The building tag was set by the level-1 pick; the unit tag was set
                            // just above.
                            GetFacilitiesListResponse.DataBean building = (GetFacilitiesListResponse.DataBean) binding.tvBuilding.getTag();
                            GetFacilitiesListResponse.DataBean unit = (GetFacilitiesListResponse.DataBean) binding.tvUnit.getTag();
                            listener.onSelect(building.getName(), unit.getName(), null, null, null);
                            listener = null;
                        }
                        dismiss();
                    } else {
                        binding.tvFloor.setBackgroundResource(R.drawable.frame_ff6315_bottom);
                        if (!TextUtils.isEmpty(data.getNeighborhoodId())) {
                            roomViewModel.getFacilitiesList(data.getNeighborhoodId(), data.getId());
                        } else {
                            // getList skips 0, so floors run -9 to -1 and 1 to 99, 108 entries in
                            // all.
                            myAdapter.refreshData(getList(3, -9, 99));
                            binding.list.scrollToPosition(0);
                        }
                    }
                    break;
                case 3:
                    binding.tvFloor.setTag(data);
                    binding.tvFloor.setText(data.getName() + "楼");
                    binding.tvFloor.setChecked(true);

                    binding.tvRoom.setBackgroundResource(R.drawable.frame_ff6315_bottom);
                    if (!TextUtils.isEmpty(data.getNeighborhoodId())) {
                        roomViewModel.getFacilitiesList(data.getNeighborhoodId(), data.getId());
                    } else {
                        myAdapter.refreshData(getList(4, 1, 99));
                        binding.list.scrollToPosition(0);
                    }
                    break;
                case 4:
                    binding.tvRoom.setTag(data);
                    binding.tvRoom.setText(data.getName() + "室");
                    binding.tvRoom.setChecked(true);

                    if (listener != null) {
                        GetFacilitiesListResponse.DataBean building = (GetFacilitiesListResponse.DataBean) binding.tvBuilding.getTag();
                        GetFacilitiesListResponse.DataBean unit = (GetFacilitiesListResponse.DataBean) binding.tvUnit.getTag();
                        GetFacilitiesListResponse.DataBean floor = (GetFacilitiesListResponse.DataBean) binding.tvFloor.getTag();
                        GetFacilitiesListResponse.DataBean roomBean = (GetFacilitiesListResponse.DataBean) binding.tvRoom.getTag();

                        // 房号 = 楼层 + 两位房间号
                        String room;
                        // For floor "12", room "3" becomes "1203" and room "15" becomes "1215"; a
                        // room name of three or more characters is appended as is.
                        if (roomBean.getName().length() == 1){
                            room = floor.getName() + "0" + roomBean.getName();
                        }else{
                            room = floor.getName() + roomBean.getName();
                        }

                        // The room id comes from the picked room item; getList sets no id on the
                        // items it builds.
                        listener.onSelect(building.getName(), unit.getName(), floor.getName(), room, data.getId());
                        listener = null;
                    }
                    dismiss();
                    break;
            }
        });

        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(myAdapter);
        binding.btnClose.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void initViewModel() {
        roomViewModel = new RoomViewModel();
        // Every response replaces the list, whichever level asked for it. An empty result is
        // replaced by locally numbered items for the first level that is not yet picked.
        roomViewModel.getFacilitiesListResponse.observe(baseActivity, getFacilitiesListResponse -> {
            if (getFacilitiesListResponse.getData().size() > 0) {
                myAdapter.refreshData(getFacilitiesListResponse.getData());
            } else if (!binding.tvBuilding.isChecked()) {
                myAdapter.refreshData(getList(1, 1, 999));
            } else if (!binding.tvUnit.isChecked()) {
                myAdapter.refreshData(getList(2, 1, 99));
            } else if (!binding.tvFloor.isChecked()) {
                myAdapter.refreshData(getList(3, -9, 99));
            } else {
                myAdapter.refreshData(getList(4, 1, 99));
            }
            binding.list.scrollToPosition(0);
        });
        roomViewModel.error.observe(baseActivity, message -> {
            ToastUtil.showToast(baseActivity, message);
            // Clears the loading state when a request fails; the list keeps its previous items
            // because the response observer is not called.
            baseActivity.hideLoading();
        });
    }

    public void show(GetNeighborhoodResponse.DataBean data, boolean isExtra, Listener listener) {
        // The neighborhood id is turned into text by string concatenation, and isExtra decides
        // whether floor and room are asked.
        show(data.getName(), "" + data.getNeighborhoodId(), isExtra, listener);
    }

    public void show(String name, String neighborhoodId, boolean isHouse, Listener listener) {
        super.show();

        this.listener = listener;
        binding.tvTitle.setText(name);
        binding.llExtra.setVisibility(isHouse ? View.VISIBLE : View.GONE);

        // Tabs are unchecked here, before the first request, because the empty-response fallback
        // reads their checked state to pick a level.
        initCheckedTextView(binding.tvBuilding, "选择楼号");
        initCheckedTextView(binding.tvUnit, "选择单元");
        initCheckedTextView(binding.tvFloor, "选择楼层");
        initCheckedTextView(binding.tvRoom, "选择房间");

        binding.tvBuilding.setBackgroundResource(R.drawable.frame_ff6315_bottom);
        // An empty parent id asks for the top level of the neighborhood.
        roomViewModel.getFacilitiesList(neighborhoodId, "");
    }

    /**
     * Builds one item per integer from start to end inclusive, skipping 0, with only level and
     * name set; for example getList(2, 1, 3) gives units "1", "2" and "3".
     */
    private List<GetFacilitiesListResponse.DataBean> getList(int level, int start, int end) {
        List<GetFacilitiesListResponse.DataBean> list = new ArrayList<>();
        for (int i = start; i <= end; i++) {
            if (i == 0) {
                continue;
            }

            GetFacilitiesListResponse.DataBean data = new GetFacilitiesListResponse.DataBean();
            data.setLevel(level);
            data.setName("" + i);
            list.add(data);
        }

        return list;
    }

    private void initCheckedTextView(CheckedTextView view, CharSequence text) {
        view.setText(text);
        view.setBackground(null);
        view.setChecked(false);
    }

    /**
     * floor, room and roomId are null when the dialog ends after the unit pick.
     */
    public interface Listener {
        void onSelect(String building, String unit, String floor, String room, String roomId);
    }

    /**
     * Shows each item's name with a suffix chosen by its level, and marks the selected position
     * with the background and check icons.
     */
    private static class MyAdapter extends BaseSingleSelectedAdapter<GetFacilitiesListResponse.DataBean, ItemSelectAreaBinding> {
        @Override
        protected void onBindViewBinding(ItemSelectAreaBinding b, int p) {
            // Both icons are hidden before the check below, so a recycled row never keeps the mark
            // of a different position.
            b.ivBg.setVisibility(View.GONE);
            b.ivOk.setVisibility(View.GONE);

            GetFacilitiesListResponse.DataBean item = getItem(p);

            switch (item.getLevel()) {
                case 1:
                    b.text.setText(item.getName() + "号楼");
                    break;
                case 2:
                    b.text.setText(item.getName() + "单元");
                    break;
                case 3:
                    b.text.setText(item.getName() + "楼");
                    break;
                case 4:
                    b.text.setText(item.getName() + "室");
                    break;
            }

            if (p == getSelected()) {
                b.ivBg.setVisibility(View.VISIBLE);
                b.ivOk.setVisibility(View.VISIBLE);
            }
        }
    }
}
