/*
 * Lists the user's houses as ViewPager cards, each showing a QR code fetched through
 * getOpenDoorQrDigital. A refresh asks UserViewModel for the house list, and the observer caches
 * the response as JSON in MySP and feeds the adapter. On a list error that cache is replayed
 * instead. Each card first draws a code stored in DigitalCardDAO for its room and customer, and
 * fetches a new one when none is stored or when the card's refresh button is pressed.
 */
package cn.bramenex.app.fragment.door;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.config.MySP;
import cn.bramenex.app.databinding.FragmentDigitalCardBinding;
import cn.bramenex.app.databinding.ItemDigitalCardBinding;
import cn.bramenex.app.db.dao.DigitalCardDAO;
import cn.bramenex.app.db.models.DigitalCard;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.DoorViewModel;
import cn.bramenex.app.viewmodel.UserViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.transformer.GalleryTransformer;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.HashMap;
import java.util.Map;

public class DigitalCardFragment extends BaseFragment<FragmentDigitalCardBinding> {

    private final MyAdapter myAdapter = new MyAdapter();
    private UserViewModel userViewModel;
    private final BarcodeEncoder barcodeEncoder = new BarcodeEncoder();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        binding.viewPager.setAdapter(myAdapter);
        binding.viewPager.setPageTransformer(new GalleryTransformer());
        // Keeps one page on each side of the current card created and bound.
        binding.viewPager.setOffscreenPageLimit(1);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        binding.refreshLayout.setEnableLoadMore(false);

        binding.viewEmpty.btnRefresh.setOnClickListener(v -> binding.refreshLayout.autoRefresh());

        refresh();
    }

    private void refresh(){
        userViewModel.myHouse();
    }

    @Override
    protected void initViewModel() {
        userViewModel = new UserViewModel();
        userViewModel.myHouseResponse.observe(this, response -> {
            // The full response is saved before it is shown, so the listError observer can rebuild
            // the cards from it later.
            MySP.setHouseData(Constants.gson.toJson(response));

            binding.refreshLayout.finishRefresh();

            myAdapter.refreshData(response.getData());
            // An empty list shows the empty view, whose button calls autoRefresh and so runs
            // refresh again through the refresh listener.
            if (response.getData().size() > 0)
                binding.viewEmpty.getRoot().setVisibility(View.GONE);
            else
                EmptyView.show(binding.viewEmpty);

        });
        userViewModel.error.observe(this, this::onError);
        userViewModel.listError.observe(this, s -> {
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
            // With no cached list the cards are cleared and the error text is shown; otherwise the
            // last saved list is shown again and the empty view is left as it was.
            if (MySP.getHouseData().isEmpty()) {
                myAdapter.clearData();
                EmptyView.show(binding.viewEmpty, s);
            } else {
                MyHouseResponse response = Constants.gson.fromJson(MySP.getHouseData(), MyHouseResponse.class);
                myAdapter.refreshData(response.getData());
            }
        });
    }

    @Override
    public int getStatusBarResId() {
        return R.mipmap.icon_digtal_status_bar;
    }

    private class MyAdapter extends BaseAdapter<MyHouseResponse.DataBean, ItemDigitalCardBinding> {

        private final DoorViewModel doorViewModel = new DoorViewModel();

        @Override
        protected void onBindViewBinding(ItemDigitalCardBinding binding, int position) {
            MyHouseResponse.DataBean bean = getItem(position);
            // Tagging the root with this bean lets getQr check, when its network reply arrives,
            // that the view still shows the same house.
            binding.getRoot().setTag(R.id.imgQR, bean);
            binding.tvAddress.setText(bean.getHouseName() + "    ");

            DigitalCard digitalCard = DigitalCardDAO.getInstance().get(bean.getRoomId(), bean.getCustId());
            if (digitalCard == null)
                getQr(binding, bean);
            else
                showQr(binding, digitalCard.getQrCode());
        }

        @Override
        protected void setOnClickListener(ItemDigitalCardBinding binding, int position) {
            MyHouseResponse.DataBean bean = getItem(position);
            // The button always fetches a new code, even when a stored one exists.
            binding.btnRefresh.setOnClickListener(v -> getQr(binding, bean));
        }

        private void getQr(ItemDigitalCardBinding binding, MyHouseResponse.DataBean bean) {
            // On failure a message is shown and the card keeps whatever image it already had.
            doorViewModel.getOpenDoorQrDigital(bean.getNeighborhoodId(), bean.getBuildingNumber(), bean.getUnitNumber())
                    .subscribe(response -> {
                        // The record is looked up again inside the callback rather than reusing
                        // the lookup from binding, so a record written in the meantime is updated
                        // instead of added twice; the code text comes from the response message.
                        DigitalCard card = DigitalCardDAO.getInstance().get(bean.getRoomId(), bean.getCustId());
                        if (card == null) {
                            DigitalCardDAO.getInstance().add(bean.getRoomId(), bean.getCustId(), response.getMsg());
                        } else {
                            card.setQrCode(response.getMsg());
                            card.save();
                        }

                        // Compared by identity: if the view was rebound to another house, the new
                        // code is still stored but not drawn over the other card.
                        if (binding.getRoot().getTag(R.id.imgQR) == bean)
                            showQr(binding, response.getMsg());
                    }, e -> Toast.makeText(binding.getRoot().getContext(), e.getMessage(), Toast.LENGTH_SHORT).show());

        }

        private void showQr(ItemDigitalCardBinding binding, String content){
            Map<EncodeHintType, Object> map = new HashMap<>();
            // Low error correction keeps the symbol as small as the content allows; the bitmap is
            // rendered at 1200 by 1200 pixels and handed to Glide, and an encoding failure is only
            // logged, leaving the previous image.
            map.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            try {
                Bitmap bitmap = barcodeEncoder.encodeBitmap(content, BarcodeFormat.QR_CODE, 1200, 1200,map);
                Glide.with(binding.imgQR).load(bitmap).into(binding.imgQR);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

}
