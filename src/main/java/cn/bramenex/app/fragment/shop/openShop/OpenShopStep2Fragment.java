/*
 * Collects identity details and submits them for verification: two ID-card photos, name, card
 * number and validity period. Photos are picked through PickImageUtil and come back as EventBus
 * messages. Each result goes to the front or back path according to the isFront flag set when an
 * image view was tapped. On confirmation the front image is compressed and uploaded on
 * App.threadPool. Each imgResponse stores a URL and either starts the back upload or, after the
 * back, calls commit to send UserAuthRequest; a successful userAuthResponse hides the loading
 * indicator and pops back.
 */
package cn.bramenex.app.fragment.shop.openShop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;

import cn.bramenex.app.App;
import cn.bramenex.app.MainActivity;
import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentOpenShopStep2Binding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.net.request.UserAuthRequest;
import cn.bramenex.app.utils.PickImageUtil;
import cn.bramenex.app.viewmodel.ShopOpenModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.utils.PartListUtil;
import cn.bramenex.common.utils.TimeUtil;

import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.zhihu.matisse.MimeType;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenShopStep2Fragment extends BaseFragment<FragmentOpenShopStep2Binding> {

    private ShopOpenModel openShopModel;
    private String idCardFrontPath
            , idCardBackPath;
    private String idCardFrontUrl
            , idCardBackUrl;

    /**
     * True when the date picker fills the start button and false when it fills the end button. It
     * is set by whichever button was tapped before chooseDate runs.
     */
    private boolean isStart;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBusUtils.register(this);

        // Card number input is capped at 18 characters and, through the second filter, accepts
        // only digits and uppercase X.
        InputFilter lengthFilter = new InputFilter.LengthFilter(18);
        InputFilter digitFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Rejects the whole inserted text if any character falls outside 0-9 and X:
                // returning "" drops the insertion, while null keeps it. Pasting "12a" inserts
                // nothing. Deletions have an empty range, so they pass.
                for (int i = start; i < end; i++) {
                    if (source.length() > 0) {
                        if (!source.toString().matches("[0-9X]+")) {
                            return "";
                        }
                    }
                }
                return null;
            }
        };
        binding.etCardNo.setFilters(new InputFilter[]{ lengthFilter, digitFilter });

        // Records which slot the picked image fills before opening the picker; onReceiveEvent
        // reads isFront when the result arrives.
        binding.ivBack.setOnClickListener(v -> {
            isFront = false;
            PickImageUtil.pickImage(tipMsg, getBaseActivity(), MimeType.ofImage(), 1, MainActivity.IMG_CODE_ID_CARD);
        });

        binding.ivFront.setOnClickListener(v -> {
            isFront = true;
            PickImageUtil.pickImage(tipMsg, getBaseActivity(), MimeType.ofImage(), 1, MainActivity.IMG_CODE_ID_CARD);
        });

        // cb1 and cb2 act as a pair of exclusive choices. setView shows the date fields only when
        // cb1 is unchecked.
        binding.cb1.setOnClickListener(v -> {
            binding.cb1.setChecked(true);
            binding.cb2.setChecked(false);
            setView();
        });

        binding.cb2.setOnClickListener(v -> {
            binding.cb2.setChecked(true);
            binding.cb1.setChecked(false);
            setView();
        });

        binding.btnStartTime.setOnClickListener(v -> {
            isStart = true;
            chooseDate();
        });

        // An end date can only be chosen after a start date, because the picker compares the end
        // date against the start text.
        binding.btnEndTime.setOnClickListener(v -> {
            isStart = false;
            if (binding.btnStartTime.getText().toString().isEmpty()) {
                showToast("请先选择开始时间");
                return;
            }
            chooseDate();
        });

        // Validation runs in order and stops at the first missing item with a toast. Dates are
        // required only when cb2 is checked, and the upload starts only after the user confirms.
        binding.btnOk.setOnClickListener(v -> {
            String name = binding.etName.getText().toString();
            String cardNo = binding.etCardNo.getText().toString();
            String startTime = binding.btnStartTime.getText().toString();
            String endTime = binding.btnEndTime.getText().toString();

            if (idCardFrontPath == null || idCardFrontPath.isEmpty()) {
                showToast("请先上传身份证国徽面");
                return;
            }
            if (idCardBackPath == null || idCardBackPath.isEmpty()) {
                showToast("请先上传身份证人像面");
                return;
            }

            if (name.isEmpty()) {
                showToast("请输入您的姓名");
                return;
            }
            if (cardNo.isEmpty()) {
                showToast("请输入您身份证号");
                return;
            }
            if (!binding.cb1.isChecked() && !binding.cb2.isChecked()) {
                showToast("请选择身份证有效期");
                return;
            }
            if (binding.cb2.isChecked()) {
                if (startTime.isEmpty()) {
                    showToast("请选择身份证开始日期");
                    return;
                }

                if (endTime.isEmpty()) {
                    showToast("请选择身份证结束日期");
                    return;
                }
            }

            SureDialog sureDialog = getBaseActivity().getDialog(SureDialog.class);
            sureDialog.show("确定提交认证身份信息？", () -> {
                // Resets isFront so the first imgResponse is stored as the front URL and then
                // starts the back upload.
                isFront = true;
                compress(idCardFrontPath);
            });
        });
    }

    /**
     * Used by both picking and uploading. During picking it decides which path receives the
     * result; during upload it tells imgResponse which URL just arrived.
     */
    private boolean isFront;
    private void chooseDate() {
        DatePicker picker = new DatePicker(getBaseActivity());
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        // year-month-day mode
        wheelLayout.setDateMode(0);
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setRange(DateEntity.target(1901, 1, 1), DateEntity.target(2050, 12, 31), DateEntity.today());
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // Zero-pads month and day to two digits, so month 3 and day 5 give the year
                // followed by "-03-05".
                String string = year + "-" + (month < 10 ? ("0" + month) : (month + "")) + "-" + (day < 10 ? ("0" + day) : (day + ""));
                if (isStart) {
                    binding.btnStartTime.setText(string);
                } else {
                    String startTime = binding.btnStartTime.getText().toString();
                    if (!startTime.isEmpty()) {
                        Date originDate = TimeUtil.convertStringToDate(startTime);
                        Date nowDate = TimeUtil.convertStringToDate(string);
                        // Only a strictly later end date is accepted. The same date as the start
                        // shows a toast and leaves the end button unchanged.
                        if (nowDate.after(originDate)) {
                            binding.btnEndTime.setText(string);
                        } else {
                            showToast("结束时间需大于开始时间");
                        }
                    }
                }
            }
        });
        picker.show();
    }

    private void setView() {
        if (binding.cb1.isChecked()) {
            binding.flTime.setVisibility(View.GONE);
        } else {
            binding.flTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the fields again at send time. Validity is 1 when cb1 is checked and 2 otherwise, and
     * both date texts are sent in either case.
     */
    private void commit() {
        String name = binding.etName.getText().toString();
        String cardNo = binding.etCardNo.getText().toString();
        String startTime = binding.btnStartTime.getText().toString();
        String endTime = binding.btnEndTime.getText().toString();

        UserAuthRequest userAuthRequest = new UserAuthRequest();
        userAuthRequest.setCustId(Constants.getUserData().getCustInfo().getCustId() + "");
        if (binding.cb1.isChecked()) {
            userAuthRequest.setValidity(1);
        } else {
            userAuthRequest.setValidity(2);
        }
        userAuthRequest.setIdCardFront(idCardFrontUrl);
        userAuthRequest.setIdCardBack(idCardBackUrl);
        userAuthRequest.setRealName(name);
        userAuthRequest.setValidityStartTime(startTime);
        userAuthRequest.setValidityEndTime(endTime);
        userAuthRequest.setIdCardNumber(cardNo);
        openShopModel.userAuth(userAuthRequest);
    }

    /**
     * Runs on App.threadPool: decodes the file, scales it to 80% per side, encodes it as JPEG at
     * quality 80 and uploads the bytes. A 4000x3000 photo becomes 3200x2400. If decoding returns
     * null, it hides the loading indicator and shows a toast on the UI thread, and the upload
     * chain stops there.
     */
    private void compress(String path) {
        getBaseActivity().showLoading("图片压缩上传中...");
        App.threadPool.execute(() -> {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                getBaseActivity().runOnUiThread(() -> {
                    getBaseActivity().hideLoading();
                    showToast("图片读取失败");
                });
                return;
            }

            Matrix matrix = new Matrix();
            matrix.setScale(0.8f, 0.8f);
            Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            bmp.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            byte[] bytes = baos.toByteArray();
            bitmap.recycle();
            bmp.recycle();
            baos.reset();
            openShopModel.uploadOpenShopImg(PartListUtil.get(bytes), 1);
        });
    }

    @Override
    protected void initViewModel() {
        openShopModel = new ShopOpenModel();
        // With isFront true, the URL belongs to the front and the back file is compressed next.
        // Otherwise the URL belongs to the back and commit sends the request. A null response
        // stops the chain.
        openShopModel.imgResponse.observe(this, response -> {
            if (response != null) {
                if (isFront) {
                    isFront = false;
                    idCardFrontUrl = response.getUrl();
                    compress(idCardBackPath);
                } else {
                    idCardBackUrl = response.getUrl();
                    commit();
                }
            }
        });

        openShopModel.userAuthResponse.observe(this, response -> {
            showToast("认证成功");
            getBaseActivity().hideLoading();
            getBaseActivity().popBackStack();
        });
        openShopModel.error.observe(this, this::onError);
    }

    /**
     * Delivered on the main thread. Only code "IMG_CODE_ID_CARD" with exactly one result is
     * handled, and the path and preview go to the side chosen by isFront.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<?> message) {
        if (message.getCode().equals("IMG_CODE_ID_CARD")) {
            List<PickImageUtil.Result> results = PickImageUtil.pickImageResult(getBaseActivity(), message);
            if (results != null && results.size() == 1) {
                if (isFront) {
                    idCardFrontPath = results.get(0).path;
                    Glide.with(binding.getRoot()).load(idCardFrontPath).into(binding.ivFront);
                } else {
                    idCardBackPath = results.get(0).path;
                    Glide.with(binding.getRoot()).load(idCardBackPath).into(binding.ivBack);
                }
            }
        }
    }

    private String tipMsg = "存储/图片权限说明\n" +
            "用户选择允许后，可以查看或选择相册中的图片提交到身份认证。";

    @Override
    public int getStatusBarResId() {
        return R.color.white;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
