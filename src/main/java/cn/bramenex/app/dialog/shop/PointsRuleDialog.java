/*
 * Dialog that asks PointsViewModel for the points rules of a province and city and lists each
 * rule's description. show() sends the request, and the observer registered in initViewModel fills
 * the adapter when the response arrives.
 */
package cn.bramenex.app.dialog.shop;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.databinding.DialogPointsRuleBinding;
import cn.bramenex.app.databinding.ItemPointsRuleBinding;
import cn.bramenex.app.net.response.PointsRuleResponse;
import cn.bramenex.app.viewmodel.PointsViewModel;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseDialog;
import cn.bramenex.common.base.BaseSingleSelectedAdapter;
import cn.bramenex.common.view.VerticalItemDecoration;

/**
 * Read-only list of points rules, fetched for a province and city each time the dialog is shown.
 */
public class PointsRuleDialog extends BaseDialog<DialogPointsRuleBinding> {

    private MyAdapter myAdapter;
    private PointsViewModel pointsViewModel;

    public PointsRuleDialog(BaseActivity<?> ctx) {
        super(ctx);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        // myAdapter is assigned in initView, not in this constructor. The list only gets a real
        // adapter if initView has already run by this point.
        binding.list.setAdapter(myAdapter);
    }

    @Override
    protected void initView() {
        myAdapter = new MyAdapter();
        binding.btnClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected void initViewModel() {
        pointsViewModel = new PointsViewModel();
        pointsViewModel.pointsRuleResponse.observe(baseActivity, res -> {
            // A null response or null data leaves the rows from the previous show in place.
            if (res != null && res.getData() != null) {
                myAdapter.refreshData(res.getData());
            }
        });
    }

    public void show(String province, String city) {
        pointsViewModel.pointsRule(province, city);
        show();
    }

    /**
     * Only the description text is bound; nothing here uses the base adapter's single-selection
     * behaviour.
     */
    private class MyAdapter extends BaseSingleSelectedAdapter<PointsRuleResponse.DataBean, ItemPointsRuleBinding> {
        @Override
        protected void onBindViewBinding(@NonNull ItemPointsRuleBinding binding, int position) {
            PointsRuleResponse.DataBean data = getItem(position);
            if (data != null) {
                binding.tvDesc.setText(data.getRuleDescribe());
            }
        }
    }
}
