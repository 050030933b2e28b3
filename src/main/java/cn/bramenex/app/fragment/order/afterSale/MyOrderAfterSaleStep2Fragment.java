/*
 * Handles the second step of an after-sale request for an order: an exchange when the operate flag
 * is "1", otherwise a return with refund. The caller supplies the flag and the order through
 * setData. Each visibility change rewrites the labels and splits the order's goods into all goods
 * and goods whose after-sale status is "1". Chosen goods and gallery picks arrive as EventBus
 * messages. The confirm button checks goods, reason, proof photos and visit time, then compresses
 * and uploads the photos one at a time; the last upload result calls commit, which sends the
 * request and pops two fragments on success.
 */
package cn.bramenex.app.fragment.order.afterSale;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.App;
import cn.bramenex.app.MainActivity;
import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentMyOrderAfterSale2Binding;
import cn.bramenex.app.databinding.ItemBookingBinding;
import cn.bramenex.app.databinding.ItemCommonAddImageBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.dialog.shop.ChooseReasonDialog;
import cn.bramenex.app.dialog.shop.SelectGoodsTimeDialog;
import cn.bramenex.app.net.common.GoodsSpecsListBean;
import cn.bramenex.app.net.request.MyOrderApplySaleRequest;
import cn.bramenex.app.net.request.MyOrderApplySaleRequest.ReturnExchangeGoodsListBean;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.MyOrderInfoResponse;
import cn.bramenex.app.net.response.MyOrderSaleReasonResponse;
import cn.bramenex.app.utils.PickImageUtil;
import cn.bramenex.app.viewmodel.CommonViewModel;
import cn.bramenex.app.viewmodel.OrderMyViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.utils.PartListUtil;
import cn.bramenex.common.utils.TimeUtil;
import cn.bramenex.common.view.HorizontalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请售后-步骤2
 */
public class MyOrderAfterSaleStep2Fragment extends BaseFragment<FragmentMyOrderAfterSale2Binding> {

    /**
     * Holds local photo paths followed by one null entry that renders as the add tile. The null is
     * kept only while fewer than MAX_IMG paths exist, so a null at index 0 means no photo was
     * chosen.
     */
    private final ImageAdapter imgAdapter = new ImageAdapter();
    private OrderMyViewModel orderMyViewModel;
    private CommonViewModel commonViewModel;
    /**
     * Stays empty until setData supplies a value, and every check treats empty as return/refund.
     */
    private String operateFlag = "";//售后类型：1:换货，否则为退货退款

    private final MyOrderGoodsAdapter myOrderGoodsAdapter = new MyOrderGoodsAdapter();

    //只保存可以售后的商品
    private List<GoodsSpecsListBean> goodsList = new ArrayList<>();
    private List<GoodsSpecsListBean> allGoodsList = new ArrayList<>();//这里保存订单的全部商品


    /**
     * Refreshed from the default house each time the observed room data changes. commit reads it
     * without a null check, so it must be loaded before submitting.
     */
    private MyHouseResponse.DataBean houseData;
    private MyOrderInfoResponse.DataBean orderInfo;//订单信息
    private MyOrderSaleReasonResponse.DataBean curReasonData;//当前选择的售后原因
    /**
     * Replaced whole by each "AFTER_SALE" event; the supplyNum of each item becomes the requested
     * quantity.
     */
    private List<GoodsSpecsListBean> goodsSupplyList = new ArrayList<>();//售后选择的商品列表

    /**
     * Must run before the fragment is shown, because onHiddenChanged and commit read both values.
     * It returns this so the call can be chained.
     */
    public MyOrderAfterSaleStep2Fragment setData(String operateFlag, MyOrderInfoResponse.DataBean orderInfo) {
        this.operateFlag = operateFlag;
        this.orderInfo = orderInfo;
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Paired with the unregister in onDestroy; without it the photo and goods events never
        // reach onReceiveEvent.
        EventBusUtils.register(this);

        Constants.observeRoomData(this, myHouse -> houseData = Constants.getDefaultHouseData());

        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));// 布局管理器
        int space = 8;
        binding.rvList.addItemDecoration(new HorizontalItemDecoration(getContext(), space));
        binding.rvList.setAdapter(myOrderGoodsAdapter);

        binding.rvImg.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));// 布局管理器
        binding.rvImg.setAdapter(imgAdapter);
        // Seeds the single null entry, so the add button shows before any photo exists.
        imgAdapter.addData(null);

        binding.tvNum.setOnClickListener(v -> {
            // Passes step 3 every good in the order, not only the filtered list. Does nothing
            // until onHiddenChanged has filled allGoodsList.
            if (allGoodsList.size() > 0) {
                MyOrderAfterSaleStep3Fragment myOrderAfterSaleStep3Fragment = getBaseActivity().switchFragment(MyOrderAfterSaleStep3Fragment.class);
                myOrderAfterSaleStep3Fragment.setData(allGoodsList);
            }
        });

        binding.tvReason.setOnClickListener(v -> {
            ChooseReasonDialog chooseReasonDialog = getBaseActivity().getDialog(ChooseReasonDialog.class);
            chooseReasonDialog.show(operateFlag, data -> {
                curReasonData = data;
                if (curReasonData != null) {
                    binding.tvReason.setText(curReasonData.getReasonName());

                    // Only a reason flagged "1" reveals the proof area. commit attaches photos
                    // only while this area is visible.
                    if (curReasonData.getFlag() != null && curReasonData.getFlag().equals("1")) {
                        binding.llContent.setVisibility(View.VISIBLE);//需要上传售后凭证
                    }
                }
            });
        });

        binding.tvTime.setOnClickListener(v -> {
            SelectGoodsTimeDialog selectGoodsTimeDialog = getBaseActivity().getDialog(SelectGoodsTimeDialog.class);
            selectGoodsTimeDialog.show((date, startTime, endTime) -> {
                // The dialog gives the day and the two times separately. They are joined with a
                // space here, and commit appends ":00" for seconds.
                this.startTime = date + " " + startTime;
                this.endTime = date + " " + endTime;
                binding.tvTime.setText(TimeUtil.getSpecialTimeString(this.startTime) + " 至 " + TimeUtil.getSpecialTimeString(this.endTime));

            });
        });

        binding.btnOk.setOnClickListener(v -> {

            //1.必须选择售后的商品
            List<ReturnExchangeGoodsListBean> returnExchangeGoodsListBeans = new ArrayList<>();
            for (GoodsSpecsListBean goodsSpecsListBean : goodsSupplyList) {
                ReturnExchangeGoodsListBean returnExchangeGoodsListBean = new ReturnExchangeGoodsListBean();
                returnExchangeGoodsListBean.setOrderQuantity(goodsSpecsListBean.getSupplyNum());
                returnExchangeGoodsListBean.setGoodsCode(goodsSpecsListBean.getGoodsCode());
                returnExchangeGoodsListBean.setGoodsName(goodsSpecsListBean.getGoodsName());
                returnExchangeGoodsListBean.setSpecsId(goodsSpecsListBean.getSpecsId());
                returnExchangeGoodsListBean.setTotalSalesCode(orderInfo.getTotalOrderCode());
                returnExchangeGoodsListBean.setShopCode(goodsSpecsListBean.getShopCode());
                returnExchangeGoodsListBean.setStageId(orderInfo.getStageId());
                returnExchangeGoodsListBean.setPurpose(operateFlag);
                returnExchangeGoodsListBean.setSupplierCode(goodsSpecsListBean.getSupplierCode());
                returnExchangeGoodsListBean.setShopCode(goodsSpecsListBean.getShopCode());
                returnExchangeGoodsListBeans.add(returnExchangeGoodsListBean);
            }
            if (returnExchangeGoodsListBeans.size() == 0) {
                if (operateFlag.equals("1")) {
                    showToast("请先选择换货商品");
                } else {
                    showToast("请先选择退货退款商品");
                }
                return;
            }


            //2.申请售后原因
            if (curReasonData == null) {
                showToast("请选择申请售后原因");
                return;
            }

            if (curReasonData.getFlag() != null && curReasonData.getFlag().equals("1")) {

                // A null first entry means the adapter holds only the add placeholder, so no proof
                // photo exists.
                if (imgAdapter.getItem(0) == null) {
                    showToast("请上传售后凭证");
                    return;
                }
            }

            //3.选择上门时间
            if (startTime == null) {
                showToast("请先选择上门时间");
                return;
            }


            String title = "";
            if (operateFlag.equals("1")) {
                title = "确定换货";
            } else {
                title = "确定退货退款？";
            }

            SureDialog dialog = getBaseActivity().getDialog(SureDialog.class);
            dialog.show(title, () -> {
                // With no photos there is nothing to upload, so the request goes out at once.
                // Otherwise the uploads must finish first, because commit reads their URLs.
                if (imgAdapter.getItem(0) == null) {
                    commit();
                } else {
                    // Resets the cursor and URL slots so results from an earlier attempt do not
                    // mix into this submission.
                    pos = 0;
                    Arrays.fill(urls, null);
                    getBaseActivity().showLoading("压缩图片中...");
                    // Decoding and compressing run on the pool thread; the loading text changes
                    // are posted back to the main thread.
                    App.threadPool.execute(() -> {
                        bytesList.clear();

                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // Stops at the null placeholder, so bytesList gets one entry per chosen
                        // photo, in display order.
                        for (int i = 0; i < imgAdapter.getItemCount(); i++) {
                            if (imgAdapter.getItem(i) == null) {
                                break;
                            }

                            Bitmap bm = BitmapFactory.decodeFile(imgAdapter.getItem(i));
                            // One file that cannot be decoded cancels the whole submission before
                            // any upload starts.
                            if (bm == null) {
                                getBaseActivity().runOnUiThread(() -> {
                                    getBaseActivity().hideLoading();
                                    showToast("图片读取失败");
                                });
                                return;
                            }
                            Matrix matrix = new Matrix();
                            // Scales each side to 60 percent, then writes JPEG at quality 50. For
                            // example, a 4000x3000 photo becomes 2400x1800.
                            matrix.setScale(0.6f, 0.6f);
                            Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
                            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
                            bytesList.add(byteArrayOutputStream.toByteArray());
                            bm.recycle();
                            resizedBitmap.recycle();
                            // One stream is reused for every photo, so it is cleared after its
                            // bytes are copied out.
                            byteArrayOutputStream.reset();
                        }

                        App.handler.post(() -> {
                            getBaseActivity().showLoading("上传图片中...");
                        });

                        // Sends only the first photo here; the uploadResponse observer in
                        // initViewModel sends the rest in turn.
                        commonViewModel.upload(PartListUtil.get(bytesList.get(0)));
                    });
                }
            });
        });
    }

    private static final int MAX_IMG = 4;
    private String startTime;
    private String endTime;

    /**
     * Has one slot per allowed photo, filled in upload order at index pos. commit skips slots that
     * are null or empty.
     */
    private final String[] urls = {null, null, null, null};
    private final List<byte[]> bytesList = new ArrayList<>();
    private int pos = 0;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, and applies the exchange or return wording for the current
        // flag each time.
        if (operateFlag.equals("1")) {
            binding.tvTitle.setText("换货");
            binding.btnOk.setText("确认换货");
            binding.tvGoodsTip.setText("*可换货商品");
            binding.tvReasonTip.setText("*换货原因");
            binding.tvReason.setHint("请选择换货原因");
        } else {
            binding.tvTitle.setText("退货退款");
            binding.btnOk.setText("确认退货退款");
            binding.tvGoodsTip.setText("*可退货退款商品");
            binding.tvReasonTip.setText("*退货退款原因");
            binding.tvReason.setHint("请选择退货退款原因");
        }

        if (orderInfo != null) {
            binding.tvAddress.setText(orderInfo.getDeliveryAddr());

            List<MyOrderInfoResponse.DataBean.ShopOrderListBean> shopOrderList = orderInfo.getShopOrderList();
            if (shopOrderList != null) {

                allGoodsList.clear();//订单的全部商品，以防再进这个页面时重复累计
                goodsList.clear();

                for (MyOrderInfoResponse.DataBean.ShopOrderListBean shopOrderListBean : shopOrderList) {
                    List<GoodsSpecsListBean> goodsSpecsSnapshotList = shopOrderListBean.getGoodsSpecsSnapshotList();
                    for (GoodsSpecsListBean goodsSpecsSnapshot : goodsSpecsSnapshotList) {
                        allGoodsList.add(goodsSpecsSnapshot);
                        // Every good goes into allGoodsList; only goods with after-sale status "1"
                        // also go into goodsList.
                        if (goodsSpecsSnapshot.getAfterSaleStatus() != null && goodsSpecsSnapshot.getAfterSaleStatus().equals("1")) {
                            goodsList.add(goodsSpecsSnapshot);
                        }
                    }
                }
            }

        }

    }

    /**
     * Builds the application from the order, the default house, the chosen reason, the visit
     * window and the selected goods, then sends it. The observers set up in initViewModel handle
     * success and error.
     */
    private void commit() {
        MyOrderApplySaleRequest request = new MyOrderApplySaleRequest();
        request.setTotalOrderCode(orderInfo.getTotalOrderCode());
        request.setStageId(orderInfo.getStageId());
        request.setStageName(orderInfo.getStageName());

        request.setNeighborhoodId(houseData.getNeighborhoodId());
        request.setNeighborhoodName(houseData.getNeighborhoodName());
        request.setCounty(houseData.getCounty());
        request.setProvince(houseData.getProvince());
        request.setCity(houseData.getCity());
        request.setBuildingNumber(houseData.getBuildingNumber());
        request.setUnitNumber(houseData.getUnitNumber());
        request.setRoomNumber(houseData.getRoomNumber());
        request.setRoomId(houseData.getRoomId());
        request.setCustId(houseData.getCustId());

        request.setPickUpAddr(orderInfo.getDeliveryAddr());
        request.setCustName(orderInfo.getCustName());

        request.setCustPhone(orderInfo.getCustPhone());
        request.setReasonId(curReasonData.getReasonId());
        request.setReasonName(curReasonData.getReasonName());
        request.setOperateFlag(operateFlag);

        // Appends a seconds field to each stored "day time" string from the time dialog.
        request.setStartTime(startTime + ":00");
        request.setEndTime(endTime + ":00");

        List<ReturnExchangeGoodsListBean> returnExchangeGoodsListBeans = new ArrayList<>();
        for (GoodsSpecsListBean goodsSpecsListBean : goodsSupplyList) {
            ReturnExchangeGoodsListBean returnExchangeGoodsListBean = new ReturnExchangeGoodsListBean();
            returnExchangeGoodsListBean.setOrderQuantity(goodsSpecsListBean.getSupplyNum());
            returnExchangeGoodsListBean.setGoodsCode(goodsSpecsListBean.getGoodsCode());
            returnExchangeGoodsListBean.setGoodsName(goodsSpecsListBean.getGoodsName());
            returnExchangeGoodsListBean.setSpecsId(goodsSpecsListBean.getSpecsId());
            returnExchangeGoodsListBean.setTotalSalesCode(orderInfo.getTotalOrderCode());
            returnExchangeGoodsListBean.setShopCode(goodsSpecsListBean.getShopCode());
            // The validation loop in the confirm handler uses the order's stage, but here the
            // stage id comes from each good.
            returnExchangeGoodsListBean.setStageId(goodsSpecsListBean.getStageId());
            returnExchangeGoodsListBean.setPurpose(operateFlag);
            returnExchangeGoodsListBean.setSupplierCode(goodsSpecsListBean.getSupplierCode());
            returnExchangeGoodsListBean.setShopCode(goodsSpecsListBean.getShopCode());
            returnExchangeGoodsListBeans.add(returnExchangeGoodsListBean);
        }
        request.setReturnExchangeGoodsList(returnExchangeGoodsListBeans);


        // Attaches photos only when a proof-requiring reason revealed the area and at least one
        // photo exists.
        if (binding.llContent.getVisibility() == View.VISIBLE) {
            if (imgAdapter.getItem(0) != null) {
                List<MyOrderApplySaleRequest.ImgListBean> imgListBeans = new ArrayList<>();
                for (String url : urls) {
                    if (url != null && !url.isEmpty()) {
                        MyOrderApplySaleRequest.ImgListBean imgListBean = new MyOrderApplySaleRequest.ImgListBean();
                        imgListBean.setUrl(url);
                        imgListBean.setType(1);//1:图片
                        imgListBeans.add(imgListBean);
                    }
                }
                request.setImgList(imgListBeans);
            }
        }

        orderMyViewModel.myOrderApplySale(request);
    }

    @Override
    protected void initViewModel() {
        orderMyViewModel = new OrderMyViewModel();

        commonViewModel = new CommonViewModel();
        // Chains the uploads: each result is stored at urls[pos], then pos advances. With two
        // photos, the first reply fills urls[0] and pos becomes 1; item 1 is a path, so
        // bytesList[1] is uploaded. The second reply fills urls[1] and pos becomes 2; item 2 is
        // the null placeholder, so commit runs.
        commonViewModel.uploadResponse.observe(this, uploadResponseBaseResponse -> {
            String url = uploadResponseBaseResponse.getUrl();
            urls[pos] = url;
            pos++;
            // Must be checked before getItem(pos), because with four photos there is no
            // placeholder and no item at index 4.
            if (pos == urls.length) {
                getBaseActivity().showLoading("上传图片成功...");
                commit();
            } else {
                if (imgAdapter.getItem(pos) == null) {
                    getBaseActivity().showLoading("上传图片成功...");
                    commit();
                } else {
                    commonViewModel.upload(PartListUtil.get(bytesList.get(pos)));
                }
            }
        });
        orderMyViewModel.applySaleAfterResponse.observe(this, response -> {
            showToast("申请成功");
            // Tells listening order screens to reload before this fragment and step 1 are popped.
            EventBusUtils.post(new EventMessage<>("REFRESH_ORDER"));
            getBaseActivity().hideLoading();
            getBaseActivity().popBackStack();//step2删除
            getBaseActivity().popBackStack();//step1删除
        });

        orderMyViewModel.error.observe(this, this::onError);

        commonViewModel.error.observe(this, this::onError);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onActivityCreated, so no events reach the fragment after it is
        // destroyed.
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<?> event) {
        // For a gallery result, paths that exist on disk are appended, then the placeholder moves
        // to the end if room remains. Example: [a, null] plus picks b and c gives [a, null, b, c],
        // then [a, b, c], then [a, b, c, null].
        if (event.getCode().equals("IMG_ORDER_AFTER_SALE")) {
            if (event.getData() != null) {
                List<String> data = imgAdapter.getData();
                List<String> resultPath = Matisse.obtainPathResult((Intent) event.getData());
                if (resultPath != null && resultPath.size() > 0) {
                    for (String fileName : resultPath) {
                        File file = new File(fileName);
                        if (file.exists()) {
                            data.add(fileName);
                        }
                    }
                    // The null argument selects List.remove(Object), which drops only the first
                    // null: the single placeholder.
                    data.remove(null);
                    if (data.size() < MAX_IMG) {
                        data.add(null);
                    }
                    imgAdapter.notifyDataSetChanged();
                }
            }
        } else if (event.getCode().equals("AFTER_SALE")) {
            //选择商品
            goodsSupplyList = (List<GoodsSpecsListBean>) event.getData();
            if (goodsSupplyList != null) {
                // Totals the quantities, so goods with supplyNum 2 and 3 display "共5件".
                int num = 0;
                for (GoodsSpecsListBean goodsSpecsListBean : goodsSupplyList) {
                    num += goodsSpecsListBean.getSupplyNum();
                }
                binding.tvNum.setText("共" + num + "件");
                myOrderGoodsAdapter.refreshData(goodsSupplyList);
            }
        }
    }

    /**
     * Shows the first image of each selected good as a 68x68 rounded thumbnail, or the default
     * icon when the good has no image.
     */
    private class MyOrderGoodsAdapter extends BaseAdapter<GoodsSpecsListBean, ItemBookingBinding> {

        @Override
        protected void onBindViewBinding(ItemBookingBinding binding, int position) {
            GoodsSpecsListBean bean = getItem(position);
            if (bean != null && bean.getImgList() != null && bean.getImgList().size() > 0) {
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5)).override(68, 68);
                Glide.with(binding.getRoot()).applyDefaultRequestOptions(options).load(bean.getImgList().get(0).getUrl()).placeholder(R.mipmap.icon_default_list).into(binding.ivGoodsHeader);
            } else {
                // Clearing cancels any pending load for a recycled row, so it cannot overwrite the
                // default icon.
                Glide.with(binding.getRoot()).clear(binding.ivGoodsHeader);
                binding.ivGoodsHeader.setImageResource(R.mipmap.icon_default_list);
            }
        }
    }

    private class ImageAdapter extends BaseAdapter<String, ItemCommonAddImageBinding> {

        @Override
        protected void onBindViewBinding(ItemCommonAddImageBinding binding, int position) {
            // Resets all three views first because rows are recycled; a null item then turns the
            // row into the add tile.
            binding.ivPic.setVisibility(View.VISIBLE);
            binding.btnDel.setVisibility(View.VISIBLE);
            binding.btnAdd.setVisibility(View.GONE);
            if (getItem(position) == null) {
                binding.ivPic.setVisibility(View.GONE);
                binding.btnDel.setVisibility(View.GONE);
                binding.btnAdd.setVisibility(View.VISIBLE);
            } else {
                String item = getItem(position);
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(4)).override(76, 57);
                Glide.with(binding.getRoot()).applyDefaultRequestOptions(options).load(item).into(binding.ivPic);
            }
        }

        @Override
        protected void setOnClickListener(ItemCommonAddImageBinding binding, int position) {
            binding.btnDel.setOnClickListener(v -> {
                // After the removal the placeholder is dropped and re-added at the end if fewer
                // than MAX_IMG entries remain. Example: deleting b from [a, b, c, d] leaves [a, c,
                // d], which gets a null so the add tile shows again.
                getData().remove(position);
                getData().remove(null);
                if (getItemCount() < MAX_IMG) {
                    getData().add(null);
                }
                notifyDataSetChanged();
            });

            binding.btnAdd.setOnClickListener(view1 -> {
                String msg = "存储/图片权限说明\n" +
                        "用户选择允许后，可以查看或选择相册中的图片提交到申请收货。";
                // The item count includes the add placeholder, hence the +1. With [a, null], up to
                // 4 - 2 + 1 = 3 more photos can be picked.
                PickImageUtil.pickImage(msg, getBaseActivity(), MimeType.ofImage(), MAX_IMG - imgAdapter.getItemCount() + 1, MainActivity.IMG_ORDER_AFTER_SALE);
            });

        }
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }
}
