/*
 * Shows and edits one door card identified by id. It loads the card's details through
 * DoorViewModel and lets the user pick one of five card pictures and a name. Changes, or a
 * removal, are sent after a confirmation dialog. Edits are collected in an NfcEditRequest as the
 * user picks or types, and a successful edit or removal shows a toast and pops the fragment. setId
 * must be called before onActivityCreated, which reads id once.
 */
package cn.bramenex.app.fragment.door;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentDoorCardDetailBinding;
import cn.bramenex.app.databinding.ItemDoorCard2Binding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.net.request.NfcEditRequest;
import cn.bramenex.app.viewmodel.DoorViewModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.base.BaseSingleSelectedAdapter;
import cn.bramenex.common.base.BaseTextWatcher;
import cn.bramenex.common.helper.ClearBtnHelper;
import cn.bramenex.common.view.HorizontalItemDecoration;

import java.util.Arrays;

public class DoorCardDetailFragment extends BaseFragment<FragmentDoorCardDetailBinding>  {

    private long id;

    private NfcEditRequest request;

    private DoorViewModel doorViewModel;

    private final MyAdapter myAdapter = new MyAdapter();

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ClearBtnHelper.bind(binding.etName, binding.clearName);

        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.list.addItemDecoration(new HorizontalItemDecoration(getContext(), 8));
        binding.list.setAdapter(myAdapter);
        // The items are subject numbers as strings; the number itself, from 1 to 5, indexes
        // Constants.nfcImages, while the list position is one less.
        myAdapter.refreshData(Arrays.asList("1", "2", "3", "4", "5"));
        myAdapter.setOnItemSelectedListener(s -> {
            int n = Integer.parseInt(s);
            binding.ivPic.setImageResource(Constants.nfcImages[n]);
            request.setNfcSubject(s);
        });

        binding.etName.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty field shows the placeholder in the preview, while the request still
                // receives the empty name.
                if (charSequence.length() == 0)
                    binding.tvName.setText("门卡最多六字");
                else
                    binding.tvName.setText(charSequence);
                request.setNfcName(charSequence.toString());
            }
        });

        binding.ivDel.setOnClickListener(view -> getBaseActivity().getDialog(SureDialog.class).show("确认删除门卡？删除成功后将不能使用该门卡进入您名下所有户室所在单元门以及小区大门", () -> {
            doorViewModel.nfcRemove(String.valueOf(id));
        }));

        binding.btnOk.setOnClickListener(view -> getBaseActivity().getDialog(SureDialog.class).show("确认修改当前门卡？", () -> {
            doorViewModel.nfcEdit(request);
        }));

        // The request is built before nfcDetail is sent, so the text watcher, fired when the
        // response fills etName, already has a request to write the name into.
        request = new NfcEditRequest();
        request.setId(String.valueOf(id));
        doorViewModel.nfcDetail(String.valueOf(id));
    }

    @Override
    protected void initViewModel() {
        doorViewModel = new DoorViewModel();
        doorViewModel.nfcDetailResponse.observe(this, response -> {
            // An empty subject falls back to picture 1; for example, subject "3" selects list
            // position 2 and image nfcImages[3].
            int position = TextUtils.isEmpty(response.getData().getNfcSubject()) ? 1 : Integer.parseInt(response.getData().getNfcSubject());
            myAdapter.setSelection(position - 1);
            binding.ivPic.setImageResource(Constants.nfcImages[position]);

            String name = response.getData().getNfcName();
            // With no stored name, the field and the preview keep their defaults.
            if (!TextUtils.isEmpty(name)) {
                binding.tvName.setText(name);
                binding.etName.setText(name);
            }

            binding.tvTime.setText(response.getData().getTime());

            // Entry method codes map 1 to phone entry, 2 to property entry and 3 to other methods;
            // any other code leaves tvWay unchanged.
            switch (response.getData().getEntryMethod()) {
                case "1": binding.tvWay.setText("手机录入"); break;
                case "2": binding.tvWay.setText("物业录入"); break;
                case "3": binding.tvWay.setText("其他方式"); break;
            }
        });

        doorViewModel.nfcEditResponse.observe(this, response -> {
            showToast("修改成功");
            getBaseActivity().popBackStack();
        });
        doorViewModel.nfcRemoveResponse.observe(this, response -> {
            showToast("删除成功");
            getBaseActivity().popBackStack();
        });

        doorViewModel.error.observe(this, this::onError);
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    private static class MyAdapter extends BaseSingleSelectedAdapter<String, ItemDoorCard2Binding> {
        @Override
        protected void onBindViewBinding(ItemDoorCard2Binding binding, int position) {
            int n = Integer.parseInt(getItem(position));
            binding.ivPic.setImageResource(Constants.nfcImages[n]);
            binding.ivOk.setImageResource(Constants.nfcChooseImages[n]);
            // INVISIBLE rather than GONE keeps the check mark's space, so items keep their size
            // whether selected or not.
            if (position == getSelected()) {
                binding.ivOk.setVisibility(View.VISIBLE);
            } else {
                binding.ivOk.setVisibility(View.INVISIBLE);
            }
        }
    }
}
