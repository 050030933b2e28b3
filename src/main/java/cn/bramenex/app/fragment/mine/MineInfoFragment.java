/*
 * Shows the signed-in user's profile (nickname, phone, round avatar) and lets them replace the
 * avatar with a picture from the gallery. Profile fields repaint whenever Constants.userDataChange
 * fires. An avatar change runs in this order: storage/image permission, Matisse picker, picker
 * result arriving as an EventBus message, background scale and JPEG compression, upload through
 * neighborViewModel, then a profile edit through loginViewModel. When the edit succeeds, the new
 * URL is written back into the cached user data. The field headerUrl carries the uploaded URL from
 * the upload result to the edit result.
 */
package cn.bramenex.app.fragment.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.bramenex.app.App;
import cn.bramenex.app.MainActivity;
import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.config.MySP;
import cn.bramenex.app.databinding.FragmentMineInfoBinding;
import cn.bramenex.app.dialog.PermissionDialog;
import cn.bramenex.app.net.request.EditMyInfoRequest;
import cn.bramenex.app.net.response.LoginResponse;
import cn.bramenex.app.viewmodel.LoginViewModel;
import cn.bramenex.app.viewmodel.NeighborViewModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.utils.PartListUtil;
import cn.bramenex.common.utils.PermissionUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息界面
 */
public class MineInfoFragment extends BaseFragment<FragmentMineInfoBinding> {

    /**
     * Uploads the compressed avatar bytes; its imgResponse result starts the profile edit.
     */
    private NeighborViewModel neighborViewModel;

    /**
     * Sends the profile edit; its updateMyInfoResponse result triggers the cache update.
     */
    private LoginViewModel loginViewModel;

    /**
     * Set when the upload result arrives and read when the edit succeeds, because the edit
     * response handler never reads a URL itself.
     */
    private String headerUrl;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registered here and unregistered in onDestroy, so picker results are received for the
        // whole fragment lifetime.
        EventBusUtils.register(this);

        Constants.userDataChange.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Without user data the views keep their current text; a null or empty nickname or
                // phone shows a placeholder text instead.
                if (Constants.getUserData() != null) {
                    String nickName = Constants.getUserData().getCustInfo().getNickName();
                    if (nickName != null && !nickName.isEmpty()) {
                        binding.tvNick.setText(nickName);
                    } else {
                        binding.tvNick.setText("暂无昵称");
                    }
                    String phoneNo = Constants.getUserData().getCustInfo().getPhoneNo();
                    if (phoneNo != null && !phoneNo.isEmpty()) {
                        binding.tvPhone.setText(phoneNo);
                    } else {
                        binding.tvPhone.setText("暂无手机号");
                    }

                    String headUrl = Constants.getUserData().getCustInfo().getHeadUrl();
                    Glide.with(binding.ivHeader)
                            .applyDefaultRequestOptions(RequestOptions.bitmapTransform(new CircleCrop()))
                            .load(headUrl)
                            .placeholder(R.mipmap.icon_my_default_header)
                            .into(binding.ivHeader);
                }

            }
        });

        binding.llNick.setOnClickListener(v -> {
            getBaseActivity().switchFragment(EditNickNameFragment.class);
        });
        binding.llPhone.setOnClickListener(v -> {
            getBaseActivity().switchFragment(ChangePhoneFragment.class);
        });

        binding.ivHeader.setOnClickListener(v -> {

            List<String> permissions = new ArrayList<>();

            // On Android 13 and later, gallery access needs READ_MEDIA_IMAGES; older versions
            // request the read and write storage permissions instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            // The bold span covers the first nine characters, which are exactly the title before
            // the line break.
            SpannableString spannableString = new SpannableString("存储/图片权限说明\n用户选择允许后，可以选择相册中的图片作为用户头像。");
            //字体加粗
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The explanation dialog is shown before the permission check, so it is visible while
            // the system prompt appears.
            PermissionDialog dialog = getBaseActivity().getDialog(PermissionDialog.class);
            dialog.show(spannableString);


            // The first callback opens the picker and the second dismisses the explanation dialog.
            PermissionUtil.checkPermission(getBaseActivity(), permissions, this::pickImage, () -> {
                getBaseActivity().getDialog(PermissionDialog.class).dismiss();
            });


        });

    }

    @Override
    protected void initViewModel() {
        neighborViewModel = new NeighborViewModel();
        loginViewModel = new LoginViewModel();

        neighborViewModel.imgResponse.observe(this, response -> {
            getBaseActivity().hideLoading();
            // A null upload result only hides the loading indicator; the avatar and profile are
            // left unchanged.
            if (response != null) {


                Glide.with(binding.ivHeader)
                        .applyDefaultRequestOptions(RequestOptions.bitmapTransform(new CircleCrop()))
                        .load(response.getUrl())
                        .placeholder(R.mipmap.icon_my_default_header)
                        .into(binding.ivHeader);


                headerUrl = response.getUrl();

                // Only the avatar URL and the customer id are filled in; the other two fields are
                // sent as empty strings.
                loginViewModel.editMyInfo(new EditMyInfoRequest("", response.getUrl(), "",
                        Constants.getUserData().getCustInfo().getCustId()));

            }
        });

        loginViewModel.updateMyInfoResponse.observe(this, response -> {
            // The toast is shown without inspecting the response contents.
            showToast("头像修改成功！");

            // Updates the in-memory user data and also saves it as JSON through MySP, so the
            // stored copy shows the new avatar too.
            if (Constants.getUserData() != null) {
                LoginResponse.DataBean userData = Constants.getUserData();
                userData.getCustInfo().setHeadUrl(headerUrl);
                Constants.setUserData(userData);
                MySP.setUserData(Constants.gson.toJson(userData));
            }

        });

    }

    private void pickImage() {
        // At most one image can be chosen; the result goes to the activity under
        // MainActivity.IMG_CODE_MINE_INFO.
        Matisse.from(getBaseActivity())
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .theme(R.style.Matisse_Dracula)
                .forResult(MainActivity.IMG_CODE_MINE_INFO);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<?> message) {
        // The message code is matched as a string, and its data is cast to the picker's result
        // Intent.
        if (message.getCode().equals("IMG_CODE_MINE_INFO") && message.getData() != null) {
            Intent data = (Intent) message.getData();
            List<String> paths = Matisse.obtainPathResult(data);

            if (paths != null && paths.size() > 0) {

                // Paths whose file no longer exists are skipped; each remaining path gets its own
                // compress and upload.
                for (String path : paths) {
                    File file = new File(path);
                    if (file.exists()) {
                        compress(path);
                    }
                }
            }
        }
    }

    private void compress(String path) {
        getBaseActivity().showLoading("图片压缩中...");

        // Decoding and compression run on App.threadPool; every UI change is posted back through
        // App.handler.
        App.threadPool.execute(() -> {

            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // If the file cannot be decoded, the loading indicator is hidden and nothing is
            // uploaded.
            if (bitmap == null) {
                App.handler.post(() -> getBaseActivity().hideLoading());
                return;
            }
            Matrix matrix = new Matrix();
            // Each axis is scaled to 80%, so a 2000×1500 image becomes 1600×1200 (64% of the
            // pixels); it is then encoded as JPEG at quality 90.
            float wp = 0.8f;
            float hp = 0.8f;
            matrix.setScale(wp, hp);
            Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap1.compress(Bitmap.CompressFormat.JPEG, 90, bo);
            byte[] bytes = bo.toByteArray();
            // Both bitmaps are recycled only after the JPEG bytes have been copied out of the
            // stream.
            bitmap.recycle();
            bitmap1.recycle();
            bo.reset();

            App.handler.post(() -> getBaseActivity().showLoading("上传图片中..."));

            // The upload is called from the worker thread; its result reaches the imgResponse
            // observer in initViewModel.
            neighborViewModel.uploadNeighborImg(PartListUtil.get(bytes),//创建一个 parts 集合
                    11);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public int getStatusBarResId() {
        return R.mipmap.icon_my_status_bar;
    }
}
