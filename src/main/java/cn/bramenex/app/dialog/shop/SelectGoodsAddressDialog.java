/*
 * Shows a list of the user's delivery addresses and reports the one tapped back to whoever opened
 * the dialog. The caller passes the list and a listener to show(), which loads the list into the
 * adapter and then opens the dialog. A tap on an address row or its check control marks that
 * address as the only chosen one, calls the listener and closes the dialog. The add and edit
 * buttons instead open AddressAddFragment, passing the tapped address when editing, and close the
 * dialog.
 */
package cn.bramenex.app.dialog.shop;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.databinding.DialogSelectGoodsAddressBinding;
import cn.bramenex.app.databinding.ItemSelectGoodsAddressBinding;
import cn.bramenex.app.fragment.shop.booking.AddressAddFragment;
import cn.bramenex.app.net.response.MyAddressListResponse;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseDialog;
import cn.bramenex.common.base.BaseSingleSelectedAdapter;

import java.util.List;

public class SelectGoodsAddressDialog extends BaseDialog<DialogSelectGoodsAddressBinding> {

    private MyAdapter myAdapter;
    /**
     * Per instance, so the most recent show() call on this dialog decides who receives its
     * selections.
     */
    private Listener addressListener;

    public SelectGoodsAddressDialog(BaseActivity<?> baseActivity) {
        super(baseActivity);
    }

    @Override
    protected void initView() {
        // The adapter is created here, so show(list, listener) can only be called after initView
        // has run.
        myAdapter = new MyAdapter();
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(myAdapter);
        binding.btnClose.setOnClickListener(v -> dismiss());
        // Closes the dialog right after switching, so it does not stay over the address form.
        binding.llAdd.setOnClickListener(v -> {
            baseActivity.switchFragment(AddressAddFragment.class);
            dismiss();
        });
    }

    /**
     * The list is loaded before the listener is stored, and both are replaced on every call.
     */
    public void show(List<MyAddressListResponse.DataBean> addressList, Listener addressListener) {
        myAdapter.refreshData(addressList);
        this.addressListener = addressListener;
        show();
    }

    public interface Listener {
        void onSelect(MyAddressListResponse.DataBean dataBean);
    }

    private class MyAdapter extends BaseSingleSelectedAdapter<MyAddressListResponse.DataBean, ItemSelectGoodsAddressBinding> {

        @Override
        protected void onBindViewBinding(ItemSelectGoodsAddressBinding itemBinding, int position) {
            MyAddressListResponse.DataBean bean = getItem(position);
            if (bean != null) {
                // Builds the label from building, unit, floor and room, each followed by a fixed
                // suffix.
                String address = bean.getBuilding() + "号楼" + bean.getUnit() +
                        "单元" + bean.getFloor() + "楼" + bean.getRoom() + "户室";
                itemBinding.tvAddress.setText(address);
                itemBinding.ivChoose.setChecked(bean.isChoose());
                // The chosen row is drawn in orange and the others in dark grey, matching the
                // check state.
                if (bean.isChoose()){
                    itemBinding.tvAddress.setTextColor(Color.parseColor("#FF710E"));
                }else {
                    itemBinding.tvAddress.setTextColor(Color.parseColor("#333333"));
                }
            }
        }

        @Override
        protected void setOnClickListener(ItemSelectGoodsAddressBinding itemBinding, int position) {
            itemBinding.tvAddress.setOnClickListener(v -> {
                // Clears every flag first so that at most one address stays chosen after the tap.
                for (MyAddressListResponse.DataBean address : getData()) {
                    address.setChoose(false);
                }
                getItem(position).setChoose(true);
                // The whole list is redrawn because the previously chosen row changes state as
                // well.
                notifyDataSetChanged();
                if (addressListener != null) {
                    addressListener.onSelect(getItem(position));
                }
                dismiss();
            });
            itemBinding.ivChoose.setOnClickListener(v -> {
                for (MyAddressListResponse.DataBean address : getData()) {
                    address.setChoose(false);
                }
                getItem(position).setChoose(true);
                notifyDataSetChanged();
                if (addressListener != null) {
                    addressListener.onSelect(getItem(position));
                }
                dismiss();
            });
            itemBinding.ivEdit.setOnClickListener(v -> {
                // Opens the form with the tapped address so it can be edited, instead of reporting
                // a selection.
                baseActivity.switchFragment(AddressAddFragment.class)
                        .setData(getItem(position));
                dismiss();
            });
        }
    }
}
