/*
 * Lets the user pick a province, then a city, then a county, each list loaded from the server by
 * RoomViewModel.getArea with the parent's code. show resets the three tabs and loads the top level
 * with an empty code. Every pick stores the item as its tab's tag, underlines the next tab and
 * requests its children, which replace the list when they arrive. The third pick reads the three
 * tags back, passes them to the listener once and dismisses the dialog.
 */
package cn.bramenex.app.dialog;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.DialogSelectAreaBinding;
import cn.bramenex.app.databinding.ItemSelectAreaBinding;
import cn.bramenex.app.net.response.GetAreaResponse;
import cn.bramenex.app.viewmodel.RoomViewModel;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseDialog;
import cn.bramenex.common.base.BaseSingleSelectedAdapter;

/***
 * 选择省、市、区县
 */
public class SelectAreaDialog extends BaseDialog<DialogSelectAreaBinding> {

    private RoomViewModel roomViewModel;
    private MyAdapter myAdapter;
    /**
     * Cleared after its single call, so a selection is delivered at most once per show.
     */
    private Listener listener;

    public SelectAreaDialog(BaseActivity<?> activity) {
        super(activity);
    }

    @Override
    protected void initView() {
        myAdapter = new MyAdapter();
        myAdapter.setOnItemSelectedListener(data -> {
            // All underlines are cleared first so that only the tab for the next level stays
            // marked.
            binding.tvProvince.setBackground(null);
            binding.tvCity.setBackground(null);
            binding.tvArea.setBackground(null);

            // Level 1 is province, 2 city and 3 county, as carried by the server data.
            switch (data.getLevel()) {
                case 1:
                    binding.tvProvince.setTag(data);
                    binding.tvProvince.setText(data.getName());
                    binding.tvProvince.setChecked(true);

                    binding.tvCity.setBackgroundResource(R.drawable.frame_ff6315_bottom);
                    // The picked item's code selects the children to load, which replace this list
                    // when the response arrives.
                    getAddress(data);
                    break;
                case 2:
                    binding.tvCity.setTag(data);
                    binding.tvCity.setText(data.getName());
                    binding.tvCity.setChecked(true);

                    binding.tvArea.setBackgroundResource(R.drawable.frame_ff6315_bottom);
                    getAddress(data);
                    break;
                case 3:
                    binding.tvArea.setTag(data);
                    binding.tvArea.setText(data.getName());
                    binding.tvArea.setChecked(true);

                    if (listener != null) {
                        // These tags were set by the earlier picks and, for the county, just
                        // above.
                        GetAreaResponse.DataBean province = (GetAreaResponse.DataBean) binding.tvProvince.getTag();
                        GetAreaResponse.DataBean city = (GetAreaResponse.DataBean) binding.tvCity.getTag();
                        GetAreaResponse.DataBean area = (GetAreaResponse.DataBean) binding.tvArea.getTag();
                        listener.onSelectArea(province, city, area);
                        listener = null;
                    }
                    dismiss();
            }
        });

        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(myAdapter);

        binding.btnClose.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void initViewModel() {
        roomViewModel = new RoomViewModel();
        // There is no fallback here: an empty response simply empties the list.
        roomViewModel.getAreaResponse.observe(baseActivity, getAreaResponse -> {
            myAdapter.refreshData(getAreaResponse.getData());
            binding.list.scrollToPosition(0);
        });
        roomViewModel.error.observe(baseActivity, this::onError);
    }

    public void show(Listener listener) {
        super.show();

        this.listener = listener;

        initCheckedTextView(binding.tvProvince, "选择省");
        initCheckedTextView(binding.tvCity, "选择市");
        initCheckedTextView(binding.tvArea, "选择区县");

        // Only the province tab is underlined at first, matching the level being loaded.
        binding.tvProvince.setBackgroundResource(R.drawable.frame_ff6315_bottom);
        getAddress(null);
    }

    private void getAddress(GetAreaResponse.DataBean data) {
        // A null item means the top level, requested with an empty code.
        String code = data != null ? data.getCode() : "";
        roomViewModel.getArea(code);
    }

    private void initCheckedTextView(CheckedTextView view, CharSequence text) {
        view.setText(text);
        view.setBackground(null);
        view.setChecked(false);
    }

    public interface Listener {
        void onSelectArea(GetAreaResponse.DataBean province, GetAreaResponse.DataBean city, GetAreaResponse.DataBean area);
    }

    /**
     * Rows show the bare item name; the selected position gets the background and check icons,
     * which are hidden first because row views are reused.
     */
    private static class MyAdapter extends BaseSingleSelectedAdapter<GetAreaResponse.DataBean, ItemSelectAreaBinding> {
        @Override
        protected void onBindViewBinding(ItemSelectAreaBinding b, int p) {
            b.ivBg.setVisibility(View.GONE);
            b.ivOk.setVisibility(View.GONE);

            b.text.setText(getItem(p).getName());

            if (p == getSelected()) {
                b.ivBg.setVisibility(View.VISIBLE);
                b.ivOk.setVisibility(View.VISIBLE);
            }
        }
    }
}
