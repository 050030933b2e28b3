/*
 * Collects a buyer's evaluation of an order: a goods satisfaction level from five face buttons, a
 * delivery level from five stars, selectable labels for each, a like or dislike per product, two
 * free-text fields and up to four photos. Picking a level asks OrderMyViewModel for labels, and
 * the isGoods flag decides whether the shared label response fills the goods or the delivery label
 * grid. On confirm, the photos are scaled and JPEG-compressed on a pool thread into bytesList.
 * They are then uploaded one at a time through CommonViewModel, and each upload response stores a
 * URL in urls and starts the next upload. After the last photo, commit() assembles the request
 * from houseData, orderInfo, the adapters and urls; orderId must be supplied through setData so
 * that onHiddenChanged can load the order info that commit reads.
 */
package cn.bramenex.app.fragment.order.evaluate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.App;
import cn.bramenex.app.MainActivity;
import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentMyOrderEvaluateBinding;
import cn.bramenex.app.databinding.ItemCommonAddImageBinding;
import cn.bramenex.app.databinding.ItemEvaluateGoodsBinding;
import cn.bramenex.app.databinding.ItemEvaluateLabelBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.net.common.GoodsSpecsListBean;
import cn.bramenex.app.net.request.MyOrderEvaluateRequest;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.MyOrderEvaluateLabelResponse;
import cn.bramenex.app.net.response.MyOrderInfoResponse;
import cn.bramenex.app.utils.PickImageUtil;
import cn.bramenex.app.viewmodel.CommonViewModel;
import cn.bramenex.app.viewmodel.OrderMyViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.base.BaseTextWatcher;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.utils.PartListUtil;
import cn.bramenex.common.view.GridSpacingItemDecoration;
import cn.bramenex.common.view.VerticalItemDecoration;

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

public class MyOrderEvaluateFragment extends BaseFragment<FragmentMyOrderEvaluateBinding> {

    /** 最大上传图片数量 */
    private static final int MAX_IMG = 4;

    /**
     * Set through setData; while it is null or empty, onHiddenChanged does not request order info,
     * so orderInfo and the goods list stay empty.
     */
    private String orderId;
    public void setData(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Each adapter lives as long as the fragment; commit reads the chosen state straight out of
     * their data lists.
     */
    private final ImageAdapter imgAdapter = new ImageAdapter();
    private final GoodsAdapter goodsAdapter = new GoodsAdapter();
    private final MyGoodsLabelAdapter myGoodsLabelAdapter = new MyGoodsLabelAdapter();
    private final MyDeliveryLabelAdapter myDeliveryLabelAdapter = new MyDeliveryLabelAdapter();
    /**
     * Stays empty until a face button is tapped, and the confirm button refuses to go on while it
     * is empty; tv1 sets "5" and tv5 sets "1".
     */
    private String evaluateLevel = "";
    /**
     * Stays empty until a star is tapped and is sent as it is, so an evaluation without a delivery
     * rating carries an empty level.
     */
    private String deliveryLevel = "";
    /**
     * Routes the next label response: setView sets it true before requesting goods labels, and
     * every star click sets it false before requesting delivery labels.
     */
    private boolean isGoods;

    /**
     * Index of the photo whose upload is in flight; confirm resets it to 0 and the upload observer
     * advances it.
     */
    private int pos = 0;
    /**
     * One slot per photo, filled in upload order; commit skips the slots that stay null.
     */
    private final String[] urls = new String[]{null,null,null,null};
    /**
     * Compressed JPEG bytes of each picked photo, in adapter order, so index pos here matches
     * index pos in imgAdapter.
     */
    private final List<byte[]> bytesList = new ArrayList<>();

    /**
     * Replaced with the default house on every room-data update; commit takes the customer id and
     * name from it.
     */
    private MyHouseResponse.DataBean houseData;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, so photo-picker results reach
        // onReceiveEvent for the whole life of the fragment.
        EventBusUtils.register(this);

        Constants.observeRoomData(this, response -> {
            houseData = Constants.getDefaultHouseData();
        });

        // Both label grids use three columns with 8 spacing; they differ only in the adapter
        // attached.
        binding.rvFlags.setLayoutManager(new GridLayoutManager(getBaseActivity(), 3));
        binding.rvFlags.addItemDecoration(new GridSpacingItemDecoration(3, 8, 8));
        binding.rvFlags.setAdapter(myGoodsLabelAdapter);

        binding.rvFlags1.setLayoutManager(new GridLayoutManager(getBaseActivity(), 3));
        binding.rvFlags1.addItemDecoration(new GridSpacingItemDecoration(3, 8, 8));
        binding.rvFlags1.setAdapter(myDeliveryLabelAdapter);


        binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvGoods.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        binding.rvGoods.setAdapter(goodsAdapter);

        // Photos scroll horizontally in a single row.
        binding.rvImg.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false));
        binding.rvImg.setAdapter(imgAdapter);
        // A null entry is drawn as the add button, and it is always kept as the last entry, after
        // the real photos, so the list starts as just that button.
        imgAdapter.addData(null);

        // Each counter shows the current length over 500, e.g. twelve characters display as
        // "12/500".
        binding.etGoodsContent.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvGoodsLength.setText(s.length()+"/500");
            }
        });
        binding.etDeliveryContent.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvDeliveryLength.setText(s.length()+"/500");
            }
        });

        // setView must run before the highlight because it resets all five faces to the unselected
        // icon and requests labels with the level that was just assigned.
        binding.tv1.setOnClickListener(view -> {
            evaluateLevel = "5"; // 商品满意度
            setView();
            Drawable drawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_emo_1_y);
            binding.tv1.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
        });
        binding.tv2.setOnClickListener(view -> {
            evaluateLevel = "4"; // 商品满意度
            setView();
            Drawable drawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_emo_2_y);
            binding.tv2.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
        });
        binding.tv3.setOnClickListener(view -> {
            evaluateLevel = "3"; // 商品满意度
            setView();
            Drawable drawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_emo_3_y);
            binding.tv3.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
        });
        binding.tv4.setOnClickListener(view -> {
            evaluateLevel = "2"; // 商品满意度
            setView();
            Drawable drawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_emo_4_y);
            binding.tv4.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
        });
        binding.tv5.setOnClickListener(view -> {
            evaluateLevel = "1"; // 商品满意度
            setView();
            Drawable drawable = getBaseActivity().getResources().getDrawable(R.mipmap.icon_emo_5_y);
            binding.tv5.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
        });

        // Each star lights stars one to n, stores n as the delivery level and requests delivery
        // labels; the second argument is "2" for one to three stars and "4" for four or five.
        binding.iv1.setOnClickListener(view -> {
            isGoods = false;
            binding.iv1.setImageResource(R.mipmap.icon_start_y);
            binding.iv2.setImageResource(R.mipmap.icon_start_n);
            binding.iv3.setImageResource(R.mipmap.icon_start_n);
            binding.iv4.setImageResource(R.mipmap.icon_start_n);
            binding.iv5.setImageResource(R.mipmap.icon_start_n);
            deliveryLevel = "1";
            myOrderViewModel.evaluateLabel("1","2", evaluateLevel,"1");
        });
        binding.iv2.setOnClickListener(view -> {
            isGoods = false;
            binding.iv1.setImageResource(R.mipmap.icon_start_y);
            binding.iv2.setImageResource(R.mipmap.icon_start_y);
            binding.iv3.setImageResource(R.mipmap.icon_start_n);
            binding.iv4.setImageResource(R.mipmap.icon_start_n);
            binding.iv5.setImageResource(R.mipmap.icon_start_n);
            deliveryLevel = "2";
            myOrderViewModel.evaluateLabel("1","2", evaluateLevel,"2");
        });
        binding.iv3.setOnClickListener(view -> {
            isGoods = false;
            binding.iv1.setImageResource(R.mipmap.icon_start_y);
            binding.iv2.setImageResource(R.mipmap.icon_start_y);
            binding.iv3.setImageResource(R.mipmap.icon_start_y);
            binding.iv4.setImageResource(R.mipmap.icon_start_n);
            binding.iv5.setImageResource(R.mipmap.icon_start_n);
            deliveryLevel = "3";
            myOrderViewModel.evaluateLabel("1","2", evaluateLevel,"3");
        });
        binding.iv4.setOnClickListener(view -> {
            isGoods = false;
            binding.iv1.setImageResource(R.mipmap.icon_start_y);
            binding.iv2.setImageResource(R.mipmap.icon_start_y);
            binding.iv3.setImageResource(R.mipmap.icon_start_y);
            binding.iv4.setImageResource(R.mipmap.icon_start_y);
            binding.iv5.setImageResource(R.mipmap.icon_start_n);
            deliveryLevel = "4";
            myOrderViewModel.evaluateLabel("1","4", evaluateLevel,"4");
        });
        binding.iv5.setOnClickListener(view -> {
            isGoods = false;
            binding.iv1.setImageResource(R.mipmap.icon_start_y);
            binding.iv2.setImageResource(R.mipmap.icon_start_y);
            binding.iv3.setImageResource(R.mipmap.icon_start_y);
            binding.iv4.setImageResource(R.mipmap.icon_start_y);
            binding.iv5.setImageResource(R.mipmap.icon_start_y);
            deliveryLevel = "5";
            myOrderViewModel.evaluateLabel("1","4", evaluateLevel,"5");
        });

        binding.btnOk.setOnClickListener(view -> {
            // Only the goods level is required; the delivery level and the labels may be left
            // empty.
            if (evaluateLevel.isEmpty()){
                showToast("请选择您对此次商品品质的满意程度");
                return;
            }

            SureDialog sureDialog = getBaseActivity().getDialog(SureDialog.class);
            sureDialog.show("确定评价？", () -> {
                // Cleared on each confirm so that a repeated attempt does not reuse URLs or an
                // index from an earlier round.
                pos = 0;
                Arrays.fill(urls, null);
                // Because the null add slot always comes last, a null at index 0 means no photo
                // was picked.
                if (imgAdapter.getItem(0) == null) { //没有拍照
                    commit();
                } else { //有拍照
                    getBaseActivity().showLoading("压缩图片中...");
                    // Decoding and scaling full-size photos is done on the pool thread to keep the
                    // main thread responsive.
                    App.threadPool.execute(() -> {
                        bytesList.clear();
                        // One stream is reused for every photo and reset after each copy, so each
                        // byte array holds exactly one image.
                        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                        for (int i = 0; i < imgAdapter.getItemCount(); i++) {
                            // The loop stops at the add slot, e.g. [a, b, null] yields two byte
                            // arrays.
                            if (imgAdapter.getItem(i) == null) {
                                break;
                            }
                            Bitmap bitmap = BitmapFactory.decodeFile(imgAdapter.getItem(i));
                            // A single unreadable file aborts the whole submission before anything
                            // is uploaded, and the loading dialog is closed on the UI thread.
                            if (bitmap == null) {
                                getBaseActivity().runOnUiThread(() -> {
                                    getBaseActivity().hideLoading();
                                    showToast("图片读取失败");
                                });
                                return;
                            }
                            //图片按比例大小压缩方法
                            Matrix matrix = new Matrix();
                            // Scaling by 0.6 on each side shrinks a 4000x3000 photo to 2400x1800,
                            // about 36% of the pixels, before JPEG encoding at quality 50.
                            matrix.setScale(0.6f, 0.6f);
                            Bitmap compBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            compBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteStream);
                            bytesList.add(byteStream.toByteArray());
                            bitmap.recycle();
                            compBitmap.recycle();
                            byteStream.reset();
                        }
                        // The loading text is changed on the main thread through the app handler.
                        App.handler.post(() -> {
                            getBaseActivity().showLoading("上传图片中...");
                        });
                        // Only the first photo is uploaded here; the uploadResponse observer
                        // chains the rest and calls commit after the last one.
                        commonViewModel.upload(PartListUtil.get(bytesList.get(0)));
                    });
                }
            });

        });
    }

    /**
     * Builds and sends the evaluation; it runs on the main thread, either straight from the
     * confirm dialog or from the upload observer after the last photo.
     */
    private void commit() {
        MyOrderEvaluateRequest request = new MyOrderEvaluateRequest();
        request.setCustId(houseData.getCustId());
        request.setCustName(houseData.getCustName());
        if (null != orderInfo) {
            request.setTotalOrderCode(orderInfo.getTotalOrderCode());
            // Shop codes of all sub-orders are joined with commas, e.g. shops A and B give "A,B".
            String shopCode = "";
            for (MyOrderInfoResponse.DataBean.ShopOrderListBean bean : orderInfo.getShopOrderList()) {
                if (shopCode.isEmpty()) {
                    shopCode = bean.getShopCode();
                } else {
                    shopCode = shopCode + "," + bean.getShopCode();
                }
            }
            request.setShopCode(shopCode);
        }

        // The goods level is always set, since confirm refuses an empty one.
        request.setSatisfyLevel(evaluateLevel);

        // These fields are filled only when myOrderInfoResponse has delivered non-null data.
        if (null != orderInfo) {
            request.setNeighborhoodId(orderInfo.getNeighborhoodId());
            request.setNeighborhoodName(orderInfo.getNeighborhoodName());
            request.setCity(orderInfo.getCity());
            request.setProvince(orderInfo.getProvince());
            request.setStageId(orderInfo.getStageId());
            request.setStageName(orderInfo.getStageName());
        }
        request.setEvaluateContent(binding.etGoodsContent.getText().toString());

        // May be an empty string when no star was tapped.
        request.setDeliverySatisfyLevel(deliveryLevel);

        // Only labels whose choose flag is set are sent, copying the tag id and name.
        List<MyOrderEvaluateRequest.TagListBean> tagListBeans = new ArrayList<>(); //tagList  评价标签集合   tagId
        for (MyOrderEvaluateLabelResponse.DataBean.OrderEvaluateLabelBean bean : myGoodsLabelAdapter.getData()) {
            if (bean.isChoose()) {
                MyOrderEvaluateRequest.TagListBean tagListBean = new MyOrderEvaluateRequest.TagListBean();
                tagListBean.setTagId(bean.getTagId());
                tagListBean.setTagName(bean.getTagName());
                tagListBeans.add(tagListBean);
            }
        }
        request.setTagList(tagListBeans);

        List<MyOrderEvaluateRequest.DeliveryTagListBean> deliveryTagListBeans = new ArrayList<>(); //配送评价标签集合
        for (MyOrderEvaluateLabelResponse.DataBean.DeliveryEvaluateLabelBean bean : myDeliveryLabelAdapter.getData()) {
            if (bean.isChoose()) {
                MyOrderEvaluateRequest.DeliveryTagListBean tagListBean = new MyOrderEvaluateRequest.DeliveryTagListBean();
                tagListBean.setId(bean.getId());
                tagListBean.setLabelName(bean.getLabelName());
                deliveryTagListBeans.add(tagListBean);
            }
        }
        request.setDeliveryTagList(deliveryTagListBeans);

        // One entry per listed product, carrying the like flag the goods adapter holds: "1" for
        // like and "2" for dislike.
        List<MyOrderEvaluateRequest.GoodsLikeInfoListBean> goodsLikeInfoListBeans = new ArrayList<>();
        for (GoodsSpecsListBean bean : goodsAdapter.getData()) {
            MyOrderEvaluateRequest.GoodsLikeInfoListBean goodsLikeInfoListBean = new MyOrderEvaluateRequest.GoodsLikeInfoListBean();
            goodsLikeInfoListBean.setTotalOrderCode(orderInfo.getTotalOrderCode());
            goodsLikeInfoListBean.setGoodsCode(bean.getGoodsCode());
            goodsLikeInfoListBean.setGoodsName(bean.getGoodsName());
            goodsLikeInfoListBean.setLikeFlag(bean.getIsZan());
            // The first image of the product, if any, becomes its main image.
            if (bean.getImgList() != null && bean.getImgList().size() > 0){
                goodsLikeInfoListBean.setMainImg(bean.getImgList().get(0).getUrl());
            }
            goodsLikeInfoListBeans.add(goodsLikeInfoListBean);
        }
        request.setGoodsLikeInfoList(goodsLikeInfoListBeans);

        List<MyOrderEvaluateRequest.MaterialListBean> materialListBeans = new ArrayList<>();
        // Slots are read in upload order and null or empty ones are skipped, e.g. with two photos
        // slots 2 and 3 are left out.
        for (String url : urls) {
            if (url != null && !url.isEmpty()){
                MyOrderEvaluateRequest.MaterialListBean materialListBean = new MyOrderEvaluateRequest.MaterialListBean();
                materialListBean.setUrl(url);
                materialListBean.setType(1);
                materialListBeans.add(materialListBean);
            }
        }
        request.setMaterialList(materialListBeans);

        // The result arrives in the evaluateOrderResponse observer, which leaves the screen.
        myOrderViewModel.evaluateOrder(request);
    }

    /**
     * Reloads the order info on every visibility change, both hiding and showing, whenever an
     * order id is set.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (orderId != null && !orderId.isEmpty()) {
            myOrderViewModel.myOrderInfo(orderId);
        }
    }

    /**
     * Resets all five faces to the unselected icon, requests goods labels and reveals the goods,
     * photo and delivery sections; callers then highlight the face that was tapped.
     */
    private void setView() {
        Drawable drawable1 = getBaseActivity().getResources().getDrawable(R.mipmap.icon_emo_1_n);
        binding.tv1.setCompoundDrawablesWithIntrinsicBounds(null,drawable1,null,null);
        Drawable drawable2 = getBaseActivity().getResources().getDrawable(R.mipmap.icon_emo_2_n);
        binding.tv2.setCompoundDrawablesWithIntrinsicBounds(null,drawable2,null,null);
        Drawable drawable3 = getBaseActivity().getResources().getDrawable(R.mipmap.icon_emo_3_n);
        binding.tv3.setCompoundDrawablesWithIntrinsicBounds(null,drawable3,null,null);
        Drawable drawable4 = getBaseActivity().getResources().getDrawable(R.mipmap.icon_emo_4_n);
        binding.tv4.setCompoundDrawablesWithIntrinsicBounds(null,drawable4,null,null);
        Drawable drawable5 = getBaseActivity().getResources().getDrawable(R.mipmap.icon_emo_5_n);
        binding.tv5.setCompoundDrawablesWithIntrinsicBounds(null,drawable5,null,null);

        // Must be set before the request so the response is routed to the goods label grid.
        isGoods = true;
        myOrderViewModel.evaluateLabel("1","2", evaluateLevel,deliveryLevel);

        binding.rvGoods.setVisibility(View.VISIBLE);
        binding.flGoodsContent.setVisibility(View.VISIBLE);
        binding.rvImg.setVisibility(View.VISIBLE);

        binding.llDelivery.setVisibility(View.VISIBLE);
    }

    private OrderMyViewModel myOrderViewModel;
    private CommonViewModel commonViewModel;
    private MyOrderInfoResponse.DataBean orderInfo;

    /**
     * Creates both view models and wires every response the screen reacts to.
     */
    @Override
    protected void initViewModel() {
        myOrderViewModel = new OrderMyViewModel();
        commonViewModel = new CommonViewModel();

        // On success, other screens are told through the REFRESH_ORDER event before the loading
        // dialog is closed and this fragment is popped.
        myOrderViewModel.evaluateOrderResponse.observe(this, response -> {
            showToast("评价成功");
            EventBusUtils.post(new EventMessage<>("REFRESH_ORDER"));
            getBaseActivity().hideLoading();
            getBaseActivity().popBackStack();
        });
        // Each response fills urls[pos]; the chain stops at MAX_IMG or at the add slot. With [a,
        // b, c, null], the third response makes pos 3, item 3 is null, and commit runs. With four
        // photos there is no add slot, so pos reaching 4 ends the chain without reading index 4.
        commonViewModel.uploadResponse.observe(this, response -> {
            // 逐张上传，全部传完后提交评价
            urls[pos] = response.getUrl();
            if (++pos == MAX_IMG){
                commit();
            } else {
                if (imgAdapter.getItem(pos) == null) {
                    commit();
                } else {
                    commonViewModel.upload(PartListUtil.get(bytesList.get(pos)));
                }
            }
        });

        // orderInfo is replaced even when the shop list is missing, but only a full response
        // refreshes the goods list, flattening the goods of all shops in shop order.
        myOrderViewModel.myOrderInfoResponse.observe(this, response -> {
            if (response == null) {
                return;
            }
            orderInfo = response.getData();

            if (orderInfo == null || orderInfo.getShopOrderList() == null) {
                return;
            }
            List<GoodsSpecsListBean> list = new ArrayList<>();
            for (MyOrderInfoResponse.DataBean.ShopOrderListBean bean : orderInfo.getShopOrderList()) {
                for (GoodsSpecsListBean bean1 : bean.getGoodsSpecsSnapshotList()) {
                    list.add(bean1);
                }
            }
            goodsAdapter.refreshData(list);
        });
        // A response with no data, or without the list that isGoods selects, leaves the current
        // labels shown.
        myOrderViewModel.evaluateLabelResponse.observe(this, response -> {
            if (response != null && response.getData() != null) {
                if (isGoods){
                    if (response.getData().getOrderEvaluateLabel() != null){
                        myGoodsLabelAdapter.refreshData(response.getData().getOrderEvaluateLabel());
                    }
                } else {
                    if (response.getData().getDeliveryEvaluateLabel() != null){
                        myDeliveryLabelAdapter.refreshData(response.getData().getDeliveryEvaluateLabel());
                    }
                }
            }
        });

        // Errors from both view models go to the same onError handler.
        myOrderViewModel.error.observe(this, this::onError);

        commonViewModel.error.observe(this, this::onError);
    }

    /**
     * Pairs with the register call in onActivityCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<?> eventMessage) {
        if (eventMessage.getCode().equals("IMG_ORDER_EVALUATE")) {
            if (eventMessage.getData() != null) {
                List<String> selected = imgAdapter.getData();
                List<String> matisseResult = Matisse.obtainPathResult((Intent) eventMessage.getData());
                if (matisseResult != null && matisseResult.size() > 0) {
                    for (String s : matisseResult) {
                        File file = new File(s);
                        // Paths that no longer exist on disk are skipped.
                        if (file.exists()) {
                            selected.add(s);
                        }
                    }
                    selected.remove(null);
                    if (selected.size() < MAX_IMG) {
                        selected.add(null);
                    }
                    imgAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Gives the base fragment the status bar background drawable for this screen.
     */
    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    /**
     * Draws each goods label in the selected or unselected colours according to its choose flag;
     * commit later reads the same flag.
     */
    private class MyGoodsLabelAdapter extends BaseAdapter<MyOrderEvaluateLabelResponse.DataBean.OrderEvaluateLabelBean, ItemEvaluateLabelBinding> {
        @Override
        protected void onBindViewBinding(ItemEvaluateLabelBinding binding, int position) {
            MyOrderEvaluateLabelResponse.DataBean.OrderEvaluateLabelBean item = getItem(position);
            if (item != null) {
                binding.tvLabel.setText(item.getTagName());
                if (item.isChoose()){
                    binding.tvLabel.setBackgroundResource(R.drawable.bg_shop_fbb963_3);
                    binding.tvLabel.setTextColor(Color.parseColor("#FFFFFF"));
                }else {
                    binding.tvLabel.setBackgroundResource(R.drawable.bg_f8f8f8_3);
                    binding.tvLabel.setTextColor(Color.parseColor("#666666"));
                }
            }
        }

        @Override
        protected void setOnClickListener(ItemEvaluateLabelBinding binding, int pos) {
            binding.tvLabel.setOnClickListener(v -> {
                MyOrderEvaluateLabelResponse.DataBean.OrderEvaluateLabelBean item = getItem(pos);
                // A tap toggles the choose flag and then redraws the whole list, so the selected
                // colours follow the item's choose flag.
                item.setChoose(!item.isChoose());
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Works the same way as the goods label adapter but uses the delivery label name, and commit
     * sends its id and name.
     */
    private class MyDeliveryLabelAdapter extends BaseAdapter<MyOrderEvaluateLabelResponse.DataBean.DeliveryEvaluateLabelBean, ItemEvaluateLabelBinding> {
        @Override
        protected void onBindViewBinding(ItemEvaluateLabelBinding binding, int position) {
            MyOrderEvaluateLabelResponse.DataBean.DeliveryEvaluateLabelBean item = getItem(position);
            if (item != null) {
                binding.tvLabel.setText(item.getLabelName());
                if (item.isChoose()){
                    binding.tvLabel.setBackgroundResource(R.drawable.bg_shop_fbb963_3);
                    binding.tvLabel.setTextColor(Color.parseColor("#FFFFFF"));
                }else {
                    binding.tvLabel.setBackgroundResource(R.drawable.bg_f8f8f8_3);
                    binding.tvLabel.setTextColor(Color.parseColor("#666666"));
                }
            }
        }

        @Override
        protected void setOnClickListener(ItemEvaluateLabelBinding binding, int pos) {
            binding.tvLabel.setOnClickListener(v -> {
                MyOrderEvaluateLabelResponse.DataBean.DeliveryEvaluateLabelBean item = getItem(pos);
                item.setChoose(!item.isChoose());
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Shows each ordered product with its name, thumbnail and like state: "0" lights neither icon,
     * "1" lights like and "2" lights dislike; any other value changes neither icon.
     */
    private class GoodsAdapter extends BaseAdapter<GoodsSpecsListBean, ItemEvaluateGoodsBinding> {
        @Override
        protected void onBindViewBinding(ItemEvaluateGoodsBinding binding, int position) {
            GoodsSpecsListBean item = getItem(position);
            if (item != null) {
                if (item.getGoodsName() != null){
                    binding.tvGoodsName.setText(item.getGoodsName());
                }

                if (item.getIsZan().equals("0")) {
                    binding.ivCai.setImageResource(R.mipmap.icon_cai_n);
                    binding.ivZan.setImageResource(R.mipmap.icon_zan_n);
                }else if (item.getIsZan().equals("1")) {
                    binding.ivCai.setImageResource(R.mipmap.icon_cai_n);
                    binding.ivZan.setImageResource(R.mipmap.icon_zan_y);
                }else if (item.getIsZan().equals("2")) {
                    binding.ivCai.setImageResource(R.mipmap.icon_cai_y);
                    binding.ivZan.setImageResource(R.mipmap.icon_zan_n);
                }
                // A product without images has its pending Glide load cleared before the
                // placeholder is set, so a recycled row does not show the previous product's
                // picture.
                if (item.getImgList() != null && item.getImgList().size() > 0) {
                    RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(2)).override(25, 25);
                    Glide.with(binding.getRoot())
                            .applyDefaultRequestOptions(requestOptions)
                            .load(item.getImgList().get(0).getUrl())
                            .placeholder(R.mipmap.icon_default_list)
                            .into(binding.ivGoodsImg);
                } else {
                    Glide.with(binding.getRoot()).clear(binding.ivGoodsImg);
                    binding.ivGoodsImg.setImageResource(R.mipmap.icon_default_list);
                }
            }
        }

        @Override
        protected void setOnClickListener(ItemEvaluateGoodsBinding binding, int pos) {

            // Taps write the flag into the item and swap the icons directly, with no list refresh;
            // commit reads the flag from the item.
            binding.llCai.setOnClickListener(v -> {
                getItem(pos).setIsZan("2");
                binding.ivCai.setImageResource(R.mipmap.icon_cai_y);
                binding.ivZan.setImageResource(R.mipmap.icon_zan_n);
            });
            binding.llZan.setOnClickListener(v -> {
                getItem(pos).setIsZan("1");
                binding.ivCai.setImageResource(R.mipmap.icon_cai_n);
                binding.ivZan.setImageResource(R.mipmap.icon_zan_y);
            });
        }
    }

    /**
     * Shows picked photos and, for the null entry, the add button instead of a picture and delete
     * button.
     */
    private class ImageAdapter extends BaseAdapter<String, ItemCommonAddImageBinding> {
        @Override
        protected void onBindViewBinding(ItemCommonAddImageBinding binding, int position) {
            binding.ivPic.setVisibility(View.VISIBLE);
            binding.btnDel.setVisibility(View.VISIBLE);
            binding.btnAdd.setVisibility(View.GONE);
            if (getItem(position) == null) {
                binding.ivPic.setVisibility(View.GONE);
                binding.btnDel.setVisibility(View.GONE);
                binding.btnAdd.setVisibility(View.VISIBLE);
            } else {
                String item = getItem(position);
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(4)).override(76, 57);
                Glide.with(binding.getRoot())
                        .applyDefaultRequestOptions(requestOptions)
                        .load(item)
                        .into(binding.ivPic);
            }
        }

        @Override
        protected void setOnClickListener(ItemCommonAddImageBinding binding, int position) {
            // The deleted photo is removed, then the add slot, and the add slot is appended again
            // when there is room. [a, b, c, d] with b deleted becomes [a, c, d] and then [a, c, d,
            // null].
            binding.btnDel.setOnClickListener(view -> {
                getData().remove(position);
                getData().remove(null);
                if (getItemCount() < MAX_IMG) {
                    getData().add(null);
                }
                notifyDataSetChanged();
            });

            // The add button only appears while the null slot is in the list, so the count
            // includes it: [a, null] allows 4 - 2 + 1 = 3 more photos.
            binding.btnAdd.setOnClickListener(view -> {
                PickImageUtil.pickImage("存储/图片权限说明\n" +
                        "用户选择允许后，可以查看或选择相册中的图片提交到意见反馈。",
                        getBaseActivity(), MimeType.ofImage(), MAX_IMG - imgAdapter.getItemCount() + 1, MainActivity.IMG_ORDER_EVALUATE);
            });
        }
    }
}
