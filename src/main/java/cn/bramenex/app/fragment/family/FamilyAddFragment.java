/*
 * Collects a new family member's name and optional phone for the current house, checks them, asks
 * for confirmation and sends them through FamilyViewModel.familyAdd. The current house comes from
 * Constants' room data and must exist before anything is sent. After READ_CONTACTS is granted, the
 * contacts picker can fill in the name and phone. An SMS code is fetched through LoginViewModel
 * and is only required when a phone is entered. After a successful add, EnterDialog offers face
 * capture, NFC registration or the invitation record, each using the customer id the server
 * returned.
 */
package cn.bramenex.app.fragment.family;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentFamilyAddBinding;
import cn.bramenex.app.dialog.EnterDialog;
import cn.bramenex.app.dialog.PermissionDialog;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.fragment.CameraFragment;
import cn.bramenex.app.fragment.NFCFragment;
import cn.bramenex.app.fragment.mine.MyHouseFragment;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.viewmodel.FamilyViewModel;
import cn.bramenex.app.viewmodel.LoginViewModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.base.BaseTextWatcher;
import cn.bramenex.common.helper.ClearBtnHelper;
import cn.bramenex.common.utils.HideSoftInputUtil;
import cn.bramenex.common.utils.PermissionUtil;
import cn.bramenex.common.view.GetSmsCodeButton;
import cn.bramenex.common.view.VerifyUtil;

public class FamilyAddFragment extends BaseFragment<FragmentFamilyAddBinding> {
    //选择联系人的请求码
    private static final int PICK_CONTACT_REQUEST = 888;

    private GetSmsCodeButton getSmsCodeButton;
    private LoginViewModel loginViewModel;
    private FamilyViewModel familyViewModel;
    /**
     * Stays null until a default house exists; while it is null, pressing OK opens the house
     * picker instead of submitting.
     */
    private MyHouseResponse.DataBean houseData;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ClearBtnHelper.bind(binding.etName, binding.clearName);
        ClearBtnHelper.bind(binding.etPhone, binding.clearPhone);

        //家庭成员邀请记录
        binding.btnRecord.setOnClickListener(v -> getBaseActivity().switchFragment(FamilyRecordFragment.class));

        //切换房屋
        binding.btnAddress.setOnClickListener(v -> getBaseActivity().switchFragment(MyHouseFragment.class).setAutoBack(true));

        //当前房屋
        Constants.observeRoomData(this, houseData -> {
            // The value passed to the observer is not used; the field is re-read from
            // Constants.getDefaultHouseData() so it and the address label follow the default
            // house.
            this.houseData = Constants.getDefaultHouseData();
            if (this.houseData == null) {
                binding.tvAddress.setText("我的房屋");
            } else {
                binding.tvAddress.setText(this.houseData.getHouseName());
            }
        });

        //手机号监听
        binding.etPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The SMS code row is hidden while the phone field is empty, because a member
                // without a phone needs no code; the bottom border of the phone frame then follows
                // that visibility.
                binding.llSmsCode.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                binding.flPhone.setBackgroundResource(binding.llSmsCode.getVisibility() == View.VISIBLE ? R.drawable.frame_e0e0e0_bottom : R.drawable.frame_00e0e0e0_bottom);
            }
        });

        //手机通讯录
        binding.btnContacts.setOnClickListener(v -> {
            SpannableString ss = new SpannableString("通讯录权限说明\n用户选择允许后，可以访问通讯录并获取姓名和手机号添加到家庭成员信息中。");
            // Bolds characters 0 to 7, the title before the line break, so the heading stands out
            // from its explanation.
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            getBaseActivity().getDialog(PermissionDialog.class).show(ss);
            // The explanation dialog is shown before the permission check. The second callback
            // dismisses it when permission is refused. The first callback opens the phone-number
            // picker, whose result arrives in onActivityResult.
            PermissionUtil.checkPermission(getBaseActivity(), Manifest.permission.READ_CONTACTS, () -> {
                Intent intent = new Intent(Intent.ACTION_PICK);
                //从电话簿中选择一个号码
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                //开启意图
                startActivityForResult(intent, PICK_CONTACT_REQUEST);
            }, () -> getBaseActivity().getDialog(PermissionDialog.class).dismiss());
        });

        //获取验证码
        getSmsCodeButton = new GetSmsCodeButton(binding.btnGetSmsCode);
        // An empty phone or one shorter than 11 characters is rejected with a toast and no request
        // is sent; the countdown starts only when getSmsCodeResponse reports success.
        getSmsCodeButton.setOnClickListener(v -> {
            String phone = binding.etPhone.getText().toString();
            if (phone.length() == 0)
                showToast(VerifyUtil.getToastString("手机号", true));
            else if (phone.length() < 11)
                showToast(VerifyUtil.getToastString("手机号", false));
            else
                loginViewModel.getSmsCode(phone);
        });

        //邀请
        binding.btnOk.setOnClickListener(v -> {
            String phone = binding.etPhone.getText().toString();
            String smsCode = binding.etSmsCode.getText().toString();
            String name = binding.etName.getText().toString();
            if (name.length() == 0) {
                showToast(VerifyUtil.getToastString("姓名", true));
                return;
            }
            // Without a house there is no room id, so the click is passed on to the house
            // selection button.
            if (houseData == null) {
                binding.btnAddress.performClick();
                return;
            }
            String roomId = houseData.getRoomId() + "";
            // The phone is optional. When it is present it must have at least 11 characters, and a
            // code of at least 4 characters is required; for example, an 11-digit number with code
            // "12" stops at the code-length toast. With no phone, the code field is not checked at
            // all.
            if (phone.length() > 0) {
                if (phone.length() < 11) {
                    showToast(VerifyUtil.getToastString("手机号", false));
                    return;
                }
                if (smsCode.length() == 0) {
                    showToast(VerifyUtil.getToastString("验证码", true));
                    return;
                }
                if (smsCode.length() < 4) {
                    showToast(VerifyUtil.getToastString("验证码", false));
                    return;
                }
            }
            // The confirmation text depends on whether a phone was given. With a phone it
            // describes signing in by phone and code; without one it describes face enrolment for
            // entry.
            String message = phone.length() > 0 ? "家庭成员添加成功后，该成员可以使用【手机号】和【验证码】登录并使用【攸优】APP的相关功能。" : "家庭成员添加成功后，可直接录入人像，录入成功后即可使用人像进入当前户室所在单元门以及小区大门。";
            getBaseActivity().getDialog(SureDialog.class).show("确认添加", message, "确定", () -> familyViewModel.familyAdd(phone, smsCode, name, roomId));
        });
    }

    @Override
    protected void initViewModel() {
        loginViewModel = new LoginViewModel();
        familyViewModel = new FamilyViewModel();
        loginViewModel.getSmsCodeResponse.observe(this, response -> {
            showToast("发送成功！");
            getSmsCodeButton.startTimer();
        });
        familyViewModel.familyAddResponse.observe(this, response -> {
            String name = binding.etName.getText().toString();
            // Runs after a successful add. Choosing "Face" first requests CAMERA and then passes
            // response.getData() unchanged to CameraFragment. Any other choice passes it as a
            // string to NFCFragment. The last callback opens the invitation record.
            getBaseActivity().getDialog(EnterDialog.class).show(name, houseData.getHouseName(), type -> {
                if (type.equals("Face")) {
                    PermissionUtil.checkPermission(getBaseActivity(), Manifest.permission.CAMERA, () -> getBaseActivity().switchFragment(CameraFragment.class, true).setCustId(response.getData()));
                } else {
                    getBaseActivity().switchFragment(NFCFragment.class, true).setCustId(response.getData() + "");
                }
            }, () -> getBaseActivity().switchFragment(FamilyRecordFragment.class, true));
        });
        loginViewModel.error.observe(this, this::onError);
        familyViewModel.error.observe(this, this::onError);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 检查请求代码，是在上边的“startActivityForResult”方法里设置的
        if (requestCode == PICK_CONTACT_REQUEST && resultCode == Activity.RESULT_OK) {
            // 选中的联系人
            Uri contactData = data.getData();
            //查询字段
            String[] cs = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
            // Reads only the display name and number columns of the picked phone row.
            Cursor c = getBaseActivity().getContentResolver().query(contactData, cs, null, null, null);
            try {
                //如果游标启动并有记录
                if (c != null && c.moveToFirst()) {
                    int nameColumn = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    //电话号码所在列
                    int phoneColumn = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    //现在从记录中取值
                    String name = c.getString(nameColumn);
                    // Spaces are removed, so a formatted number such as "138 0013 8000" becomes
                    // "13800138000" and passes the 11-character check. Setting the phone text also
                    // fires the watcher, which shows the code row.
                    String phone = c.getString(phoneColumn);
                    binding.etName.setText(name);
                    binding.etPhone.setText(phone.replace(" ", ""));
                }
            } finally {
                // The cursor is closed in finally, so it is released even if reading a column
                // throws.
                if (c != null) c.close();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any soft keyboard left open by the form fields when the fragment is destroyed.
        HideSoftInputUtil.hideSoftInput(getBaseActivity());
    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }
}
