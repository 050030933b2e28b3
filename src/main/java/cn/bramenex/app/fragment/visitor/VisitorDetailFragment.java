/*
 * Shows one visitor invitation. It loads the invitation whose id was given through setId, then
 * renders its password, a QR code and a live countdown to expiry, and offers WeChat sharing, SMS
 * sending and withdrawal. Responses arrive through VisitorViewModel LiveData observed in
 * initViewModel, which stores the latest invitation in visitorData; the share and SMS buttons
 * return early until that field is filled. The detail is reloaded each time the fragment becomes
 * visible and on pull-to-refresh. Each load replaces the single countDownTimer field, and
 * onDestroy cancels it.
 */
package cn.bramenex.app.fragment.visitor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.ContactsContract;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import cn.bramenex.app.App;
import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentVisitorDetailBinding;
import cn.bramenex.app.dialog.PermissionDialog;
import cn.bramenex.app.dialog.PhoneDialog;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.VisitorDetailResponse;
import cn.bramenex.app.viewmodel.VisitorViewModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.utils.PermissionUtil;
import cn.bramenex.common.utils.TimeUtil;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.HashMap;
import java.util.Map;

/**
 * describe :
 * 访客详情
 */

public class VisitorDetailFragment extends BaseFragment<FragmentVisitorDetailBinding> {

    /**
     * Default house read from Constants whenever room data changes; here it only feeds the address
     * label.
     */
    private MyHouseResponse.DataBean houseData;

    private VisitorViewModel visitorViewModel;

    /**
     * At most one timer is kept: each detail response cancels the previous one before possibly
     * starting another, and onDestroy cancels the last one.
     */
    private CountDownTimer countDownTimer;

    /**
     * Invitation id, sent as a decimal string to both the detail and undo requests; it must be set
     * before the fragment is shown, because onHiddenChanged loads with it.
     */
    private long id;
    /**
     * Request code that ties the contact-picker result in onActivityResult back to the SMS flow.
     */
    private static final int PICK_CONTACT_REQUEST = 888;

    /**
     * Latest invitation from the detail response; null until the first load arrives, which the
     * share and SMS handlers check before building their links.
     */
    private VisitorDetailResponse.DataBean visitorData;

    /**
     * One encoder reused for every QR render.
     */
    private final BarcodeEncoder barcodeEncoder = new BarcodeEncoder();

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs on every room-data change; falls back to a fixed label when there is no default
        // house.
        Constants.observeRoomData(this, response -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData == null) {
                binding.tvAddress.setText("我的房屋");
            } else {
                binding.tvAddress.setText(houseData.getHouseName());
            }
        });

        binding.btnWechat.setOnClickListener(v -> {
            if (visitorData == null) {
                return;
            }
            // The WeChat package is checked first so the share call is only made when it is
            // installed; the shared link is the visitor share URL with the invitation id appended.
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                showToast("您还没有安装微信哦，请先安装微信");
                return;
            }
            App.get().sendWebMessageToWX(
                    "邀请访客",
                    "亲爱的访客用户，欢迎您来做客。",
                    Constants.SHARE_VISITOR_URL + visitorData.getId()
            );
        });

        binding.btnSendSms.setOnClickListener(v -> {
            if (visitorData == null) {
                return;
            }
            PhoneDialog phoneDialog = getBaseActivity().getDialog(PhoneDialog.class);
            phoneDialog.show(new PhoneDialog.Listener() {
                @Override
                public void onContacts() {
                    SpannableString spannableString = new SpannableString("通讯录权限说明\n用户选择允许后，可以访问通讯录并获取姓名和手机号添加到家庭成员信息中。");
                    // The bold span covers characters 0 to 7, which is exactly the seven-character
                    // title before the newline; editing the title means updating the end index.
                    spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    PermissionDialog permissionDialog = getBaseActivity().getDialog(PermissionDialog.class);
                    // The explanation dialog is shown before the permission check; the first
                    // callback opens the system picker filtered to phone entries, the second
                    // closes the explanation dialog.
                    permissionDialog.show(spannableString);

                    PermissionUtil.checkPermission(
                            getBaseActivity(),
                            Manifest.permission.READ_CONTACTS,
                            () -> {
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                                startActivityForResult(intent, PICK_CONTACT_REQUEST);
                            },
                            () -> {
                                PermissionDialog dialog = getBaseActivity().getDialog(PermissionDialog.class);
                                dialog.dismiss();
                            }
                    );
                }

                @Override
                public void onPhone(String phone) {
                    // Opens the SMS app addressed to the chosen number with the share link
                    // prefilled in sms_body; the user still sends it.
                    Uri uri = Uri.parse("smsto:" + phone);
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    String msg = "亲爱的访客用户，您可以点击该【" + Constants.SHARE_VISITOR_URL + visitorData.getId() + "】链接，查看开门二维码和开门密码。";
                    intent.putExtra("sms_body", msg);
                    getBaseActivity().startActivity(intent);
                }
            });
        });

        binding.btnWithdraw.setOnClickListener(v -> {
            SureDialog dialog = getBaseActivity().getDialog(SureDialog.class);
            // The undo request is made only after confirmation; its response shows a toast and
            // pops this fragment off the back stack.
            dialog.show("确认撤回邀请？撤回成功后访客二维码和密码将不能使用。", () -> visitorViewModel.visitorUndo("" + id));
        });

        // Pull-to-refresh reloads the same invitation; load-more is turned off because this page
        // has no list.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> visitorViewModel.visitorDetail("" + id));

        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for this request code is handled; the picked URI is queried, and
        // only the number from the first row is used.
        if (requestCode == PICK_CONTACT_REQUEST && resultCode == Activity.RESULT_OK) {
            Uri contactUri = data.getData();
            String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
            Cursor cursor = getBaseActivity().getContentResolver().query(contactUri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Spaces are removed before the number is handed to the PhoneDialog, e.g. "138
                // 0000 1111" becomes "13800001111".
                phoneNumber = phoneNumber.replace(" ", "");
                PhoneDialog phoneDialog = getBaseActivity().getDialog(PhoneDialog.class);
                phoneDialog.setPhone(phoneNumber);
            }
            // The cursor is closed whether or not it returned a row.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloading on every show keeps the status, countdown and QR code in step with the server.
        if (!hidden) {
            visitorViewModel.visitorDetail("" + id);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }

    @Override
    protected void initViewModel() {
        visitorViewModel = new VisitorViewModel();

        visitorViewModel.visitorDetailResponse.observe(this, response -> {
            // Stops the pull indicator for both pull-triggered and show-triggered loads.
            binding.refreshLayout.finishRefresh();
            visitorData = response.getData();

            String pass = response.getData().getVistorPassword();
            // Splits the password into two groups of three for display, e.g. "123456" becomes "123
            // 456"; the substring calls need at least six characters.
            binding.tvPass.setText(pass.substring(0, 3) + " " + pass.substring(3, 6));

            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // Auth status "3" takes the revocation branch with no timer or QR code; any other
            // status is judged by the parsed expiration time.
            if ("3".equals(response.getData().getAuthStatus())) {
                authRevocation();
            } else {
                long now = System.currentTimeMillis();
                long expireTime = TimeUtil.getLongByString(response.getData().getExpirationTime());
                // Only an unexpired invitation gets a countdown and a QR code; e.g. an expiry 90 s
                // ahead starts a 90000 ms timer ticking every second, and onFinish runs when it
                // reaches zero.
                if (expireTime > now) {
                    binding.llHasTime.setVisibility(View.VISIBLE);
                    countDownTimer = new CountDownTimer(expireTime - now, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            binding.tvCountdownTime.setText(getTimeString(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            authExpired();
                        }
                    };
                    countDownTimer.start();

                    // Encodes the instruct string as a 1200×1200 QR code at the lowest
                    // error-correction level (L); on WriterException the trace is printed and the
                    // image view keeps what it showed before.
                    Map<EncodeHintType, Object> hintMap = new HashMap<>();
                    hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
                    try {
                        Bitmap bitmap = barcodeEncoder.encodeBitmap(
                                response.getData().getInstruct(),
                                BarcodeFormat.QR_CODE,
                                1200,
                                1200,
                                hintMap
                        );
                        Glide.with(binding.imgQR)
                                .load(bitmap)
                                .into(binding.imgQR);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                } else {
                    authExpired();
                }
            }
        });

        // General errors go to the base handler, while listError only ends the refresh as failed.
        visitorViewModel.error.observe(this, this::onError);

        visitorViewModel.listError.observe(this, s -> binding.refreshLayout.finishRefresh(false));

        visitorViewModel.visitorUndoResponse.observe(this, response -> {
            showToast("撤回成功");
            getBaseActivity().popBackStack();
        });
    }

    private void authRevocation() {
    }

    private void authExpired() {
    }

    // Formats the remaining milliseconds as HH:mm:ss
    private String getTimeString(long timeMillis) {
        // Anything under one second shows zeros. Otherwise, e.g. 3725000 ms gives 3725 s, then 5 s
        // and 62 min, then 1 h and 2 min, producing "01:02:05"; each field is zero-padded to two
        // digits, and hours of 100 or more print in full.
        if (timeMillis < 1000) {
            return "00:00:00";
        } else {
            // Despite its name, this holds whole seconds; leftover milliseconds are dropped.
            long millis = timeMillis / 1000;
            long seconds = millis % 60;
            long minutes = millis / 60;
            long hour = 0;
            if (minutes >= 60) {
                hour = minutes / 60;
                minutes = minutes % 60;
            }

            StringBuilder builder = new StringBuilder();
            if (hour >= 10) {
                builder.append(hour).append(":");
            } else {
                builder.append(0).append(hour).append(":");
            }
            if (minutes >= 10) {
                builder.append(minutes).append(":");
            } else {
                builder.append(0).append(minutes).append(":");
            }
            if (seconds >= 10) {
                builder.append(seconds);
            } else {
                builder.append(0).append(seconds);
            }
            return builder.toString();
        }
    }
}
