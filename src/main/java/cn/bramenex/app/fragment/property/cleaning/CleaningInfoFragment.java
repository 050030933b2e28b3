/*
 * Shows one cleaning or maintenance work order as a timeline of stages. When room data arrives and
 * a default house exists, it requests the order whose id was given through setId. The reply is
 * turned into a list of Info entries driven by the order status: a pending stage always, a
 * dispatched stage for status 1–3, one processing entry per process record for status 2–3, and a
 * completed stage for status 3. MyAdapter draws each stage and its contact, appointment and note
 * lines. For stages with images, it uses a nested ImgAdapter whose taps open a full-screen
 * preview. Tapping the contact line of the pending or dispatched stage opens the phone dialer.
 */
package cn.bramenex.app.fragment.property.cleaning;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentPropertyCleaningMaintenanceInfoBinding;
import cn.bramenex.app.databinding.ItemCommonImageBinding;
import cn.bramenex.app.databinding.ItemPropertyCleaningMaintenanceInfoBinding;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.PropertyCleaningInfoResponse;
import cn.bramenex.app.utils.ClipboardUtils;
import cn.bramenex.app.viewmodel.PropertyCleaningMaintenanceViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.view.GridSpacingItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CleaningInfoFragment extends BaseFragment<FragmentPropertyCleaningMaintenanceInfoBinding> {

    private final MyAdapter myAdapter = new MyAdapter();

    private PropertyCleaningMaintenanceViewModel cleaningMaintenanceViewModel;
    /**
     * The id must be set before room data is delivered, since the request reads it then. It is
     * sent as a string and defaults to 0.
     */
    private int id;
    /**
     * The latest order is kept so the copy button can reach its order number. It stays null until
     * a reply arrives.
     */
    private PropertyCleaningInfoResponse.DataBean info;
    private MyHouseResponse.DataBean houseData;

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request is only made when a default house exists. Only the order id is sent; the
        // house is used just for the title.
        Constants.observeRoomData(this, myHouseResponse -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData == null) {
                binding.tvAddress.setText("我的房屋");
            } else {
                binding.tvAddress.setText(houseData.getHouseName());
                cleaningMaintenanceViewModel.getWorkOrderInfo(id + "");
            }
        });

        // Tapping copy before the order has loaded does nothing.
        binding.tvCopy.setOnClickListener(v -> {
            if (info != null) {
                ClipboardUtils.copyTextToClipboard(getBaseActivity(), info.getOrderNo());
                showToast("复制成功");
            }
        });

        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(myAdapter);
    }

    @Override
    protected void initViewModel() {
        cleaningMaintenanceViewModel = new PropertyCleaningMaintenanceViewModel();
        cleaningMaintenanceViewModel.infoResponse.observe(this, propertyCleaningInfoResponse -> {
            if (propertyCleaningInfoResponse != null) {
                info = propertyCleaningInfoResponse.getData();
                if (info != null) {
                    binding.tvOrderNo.setText("工单编号：" + info.getOrderNo());
                    // Example: status 2 with two process records gives four entries: pending,
                    // dispatched, and two processing entries. Only the processing entries are
                    // marked current.
                    List<Info> list = new ArrayList<>();

                    Info info1 = new Info();
                    info1.status = "待处理";
                    // isCurrent picks the orange or gray status icon in MyAdapter. It is true for
                    // every entry of the order's present stage, which can be several processing
                    // rows.
                    info1.isCurrent = info.getOrderStatus() == 0;
                    info1.time = info.getCreateTime();
                    info1.linkman = info.getLinkman();
                    info1.linkmanPhone = info.getLinkmanPhone();
                    info1.appointmentTime = info.getAppointmentTime();
                    info1.desc = info.getOrderDesc();
                    // Attachments are copied into Img entries only when the list is non-null.
                    // Otherwise attachmentList stays null and the image grid is hidden.
                    if (info.getAttachmentList() != null) {
                        List<Info.Img> imgList = new ArrayList<>();
                        for (PropertyCleaningInfoResponse.DataBean.AttachmentListBean attachmentListBean : info.getAttachmentList()) {
                            imgList.add(new Info.Img(attachmentListBean.getAttachmentUrl(), attachmentListBean.getAttachmentType()));
                        }
                        info1.attachmentList = imgList;
                    }
                    list.add(info1);

                    // Any order past pending (statuses 1–3) shows the dispatched stage with the
                    // processor's name and phone.
                    if (info.getOrderStatus() == 1 || info.getOrderStatus() == 2 || info.getOrderStatus() == 3) {
                        Info info2 = new Info();
                        info2.status = "已派单";
                        info2.isCurrent = info.getOrderStatus() == 1;
                        info2.processorName = info.getProcessorName();
                        info2.processorPhone = info.getProcessorPhone();
                        list.add(info2);
                    }

                    if (info.getOrderStatus() == 2 || info.getOrderStatus() == 3) {
                        // A null process list adds no processing entries, even when the status is
                        // 2 or 3.
                        if (info.getProcessList() != null) {
                            for (PropertyCleaningInfoResponse.DataBean.ProcessListBean processListBean : info.getProcessList()) {
                                Info processing = new Info();
                                processing.status = "处理中";
                                processing.isCurrent = info.getOrderStatus() == 2;
                                processing.time = processListBean.getProcessTime();
                                processing.desc = processListBean.getProcessDesc();
                                if (processListBean.getAttachmentList() != null) {
                                    List<Info.Img> imgList = new ArrayList<>();
                                    for (PropertyCleaningInfoResponse.DataBean.AttachmentListBean attachmentListBean : processListBean.getAttachmentList()) {
                                        imgList.add(new Info.Img(attachmentListBean.getAttachmentUrl(), attachmentListBean.getAttachmentType()));
                                    }
                                    processing.attachmentList = imgList;
                                }
                                list.add(processing);
                            }
                        }

                    }
                    // Only status 3 adds the completed stage, with the completion note, time and
                    // attachments.
                    if (info.getOrderStatus() == 3) {

                        Info end = new Info();
                        end.status = "已完成";
                        end.isCurrent = info.getOrderStatus() == 3;
                        end.desc = info.getCompletionInfo();
                        end.time = info.getCompletionTime();
                        if (info.getCompleteAttachmentList() != null) {
                            List<Info.Img> imgList = new ArrayList<>();
                            for (PropertyCleaningInfoResponse.DataBean.CompleteAttachmentListBean completeAttachmentListBean : info.getCompleteAttachmentList()) {
                                imgList.add(new Info.Img(completeAttachmentListBean.getAttachmentUrl(), completeAttachmentListBean.getAttachmentType()));
                            }
                            end.attachmentList = imgList;
                        }
                        list.add(end);
                    }

                    // The whole timeline is replaced on each reply, so a repeated request does not
                    // duplicate stages.
                    myAdapter.refreshData(list);
                }
            }
        });
        cleaningMaintenanceViewModel.error.observe(this, this::onError);
    }

    private class ImgAdapter extends BaseAdapter<Info.Img, ItemCommonImageBinding> {

        @Override
        protected void onBindViewBinding(@NonNull ItemCommonImageBinding binding, int position) {
            // Corners are rounded with radius 5, and the image is loaded at 68×51 pixels.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5)).override(68, 51);
            Glide.with(binding.ivImg)
                    .applyDefaultRequestOptions(options)
                    .load(getItem(position).url).placeholder(R.mipmap.icon_default_list)
                    .into(binding.ivImg);
        }

        @Override
        protected void setOnClickListener(@NonNull ItemCommonImageBinding binding, int position) {
            binding.ivImg.setOnClickListener(v -> {
                // The preview holds just the tapped image, so index 0 is the only valid start.
                List<String> list = new ArrayList<>();
                list.add(getItem(position).url);
                ImagePreview.getInstance()
                        .setContext(getBaseActivity())
                        .setIndex(0) //设置默认位置
                        .setImageList(list)
                        .setShowDownButton(false)
                        .start();
            });
        }
    }

    private class MyAdapter extends BaseAdapter<Info, ItemPropertyCleaningMaintenanceInfoBinding> {

        @Override
        protected void onBindViewBinding(@NonNull ItemPropertyCleaningMaintenanceInfoBinding binding, int position) {
            Info item = getItem(position);

            // Rows are recycled, so every optional view is hidden first. Without this, a view
            // shown for one status would stay visible when the row is rebound to another status.
            binding.rvImg.setVisibility(View.GONE);
            binding.tvContacts.setVisibility(View.GONE);
            binding.tvContent.setVisibility(View.GONE);
            binding.tvReservation.setVisibility(View.GONE);
            binding.vLine.setVisibility(View.GONE);

            if (item != null) {
                binding.tvStatus.setText(item.status);
                binding.tvTime.setText(item.time);
                if (item.isCurrent) {
                    binding.ivStatus.setImageResource(R.mipmap.icon_status_orange);
                } else {
                    binding.ivStatus.setImageResource(R.mipmap.icon_status_gray);
                }

                if (item.attachmentList != null && item.attachmentList.size() != 0) {
                    binding.rvImg.setVisibility(View.VISIBLE);

                    // The image adapter is cached in the row's root tag. This way the grid layout,
                    // spacing decoration and adapter are set up once per row view; re-adding the
                    // decoration on each bind would stack the spacing.
                    ImgAdapter imgAdapter = (ImgAdapter) binding.getRoot().getTag();
                    if (imgAdapter == null) {
                        imgAdapter = new ImgAdapter();
                        binding.getRoot().setTag(imgAdapter);
                        binding.rvImg.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 4));
                        binding.rvImg.addItemDecoration(new GridSpacingItemDecoration(4, 10));
                        binding.rvImg.setAdapter(imgAdapter);
                    }
                    imgAdapter.refreshData(item.attachmentList);
                }

                // The switch matches the exact status labels assigned when the list is built. A
                // new label must be added in both places, or its row shows only status and time.
                switch (item.status) {
                    case "待处理":
                        binding.tvContacts.setVisibility(View.VISIBLE);
                        binding.tvContacts.setText("联系人：" + item.linkman + "   " + item.linkmanPhone);

                        binding.tvReservation.setVisibility(View.VISIBLE);
                        binding.tvReservation.setText("预约时间：" + item.appointmentTime);

                        binding.tvContent.setVisibility(View.VISIBLE);
                        binding.tvContent.setText("工单内容：" + item.desc);
                        break;
                    case "已派单":
                        binding.tvContacts.setVisibility(View.VISIBLE);
                        binding.tvContacts.setText("联系人:" + item.processorName + "   " + item.processorPhone);
                        break;
                    case "处理中":
                    case "已完成":
                        binding.tvContent.setVisibility(View.VISIBLE);
                        binding.tvContent.setText("备注：" + item.desc);
                        break;
                }

            }
        }

        @Override
        protected void setOnClickListener(@NonNull ItemPropertyCleaningMaintenanceInfoBinding binding, int position) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // Stages other than pending and dispatched ignore the tap.
            binding.tvContacts.setOnClickListener(v -> {
                Info item = getItem(position);
                if (item.status.equals("待处理")) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.linkmanPhone)));
                } else if (item.status.equals("已派单")) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.processorPhone)));
                }
            });
        }
    }

    /**
     * One timeline stage in flat form. Which fields are filled depends on status: contact,
     * appointment and description for pending; processor fields for dispatched; description and
     * attachments for processing and completed.
     */
    public static class Info {
        public String status;
        public String time;
        public boolean isCurrent;

        public String linkman;
        public String linkmanPhone;
        public String appointmentTime;
        public String desc;
        public String processorName;
        public String processorPhone;

        public List<Img> attachmentList;

        /**
         * One attachment, holding the URL and type copied from the response.
         */
        public static class Img {
            public String url;
            public String type;

            public Img(String url, String type) {
                this.url = url;
                this.type = type;
            }
        }
    }
}
