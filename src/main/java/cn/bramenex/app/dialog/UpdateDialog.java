/*
 * Offers an app update and drives its download and install. show fills in the version and notes,
 * resets the button and progress layouts, and hides cancel for a forced update. A confirm tap then
 * either installs an already downloaded APK or starts a DownloadManager, whose listener switches
 * the dialog between its button and progress layouts. The finished download's File is kept in
 * downloadFile, so the next confirm tap installs it instead of downloading again.
 */
package cn.bramenex.app.dialog;

import android.view.View;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.DialogUpdateBinding;
import cn.bramenex.app.net.response.CheckUpdateResponse;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseDialog;
import cn.bramenex.common.utils.DensityUtil;

import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.util.ApkUtil;

import java.io.File;

public class UpdateDialog extends BaseDialog<DialogUpdateBinding> {
    private CheckUpdateResponse.DataBean data;
    /**
     * Set only by the download's done callback; while it is null, a confirm tap starts a download.
     */
    private File downloadFile;

    public UpdateDialog(BaseActivity<?> baseActivity) {
        super(baseActivity);
    }

    @Override
    protected void initView() {
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnOk.setOnClickListener(v -> {
            // Taps do nothing until show has stored the update data.
            if (data == null) {
                return;
            }
            if (downloadFile != null) {
                // The install goes through a FileProvider authority built from the package name,
                // which has to match the authority the app declares.
                ApkUtil.Companion.installApk(baseActivity, baseActivity.getPackageName() + ".fileProvider", downloadFile);
                return;
            }
            OnDownloadListener downloadListener = new OnDownloadListener() {
                @Override
                public void start() {
                    showProgress();
                }

                @Override
                public void downloading(int max, int progress) {
                    // Multiplying before dividing keeps integer division from flooring to 0, e.g.
                    // 512 of 2048 gives 25; in long, so an APK over 21 MB does not overflow. max
                    // must be positive.
                    int curr = (int) (progress * 100L / max);
                    progress(curr);
                }

                @Override
                public void done(File apk) {
                    // Keeping the file turns the next confirm tap into an install, and cancel
                    // stays hidden once the buttons come back.
                    downloadFile = apk;
                    binding.layoutBtn.setVisibility(View.VISIBLE);
                    binding.btnCancel.setVisibility(View.GONE);
                }

                @Override
                public void cancel() {

                }

                @Override
                public void error(Throwable e) {
                    // After a failure the buttons return and downloadFile is still null, so
                    // confirm starts a new download.
                    binding.layoutProgress.setVisibility(View.GONE);
                    binding.layoutBtn.setVisibility(View.VISIBLE);
                }
            };
            DownloadManager manager = new DownloadManager.Builder(baseActivity).apkUrl(data.getDownloadUrl()).apkName("base.apk").smallIcon(R.mipmap.ic_launcher).onDownloadListener(downloadListener).build();
            manager.download();
        });

    }

    public void show(CheckUpdateResponse.DataBean data1) {
        binding.layoutBtn.setVisibility(View.VISIBLE);
        binding.btnOk.setVisibility(View.VISIBLE);
        binding.btnCancel.setVisibility(View.VISIBLE);
        binding.layoutProgress.setVisibility(View.GONE);
        // Any value other than 1 counts as optional and leaves cancel visible.
        if (data1.getIsForceUpdate() == 1) {
            binding.btnCancel.setVisibility(View.GONE);
        }
        binding.tvNotice.setText(data1.getDescription());
        binding.tvVersion.setText("v" + data1.getVersion());
        this.data = data1;
        show();
    }


    public void showProgress() {
        binding.layoutProgress.setVisibility(View.VISIBLE);
        binding.layoutBtn.setVisibility(View.GONE);
        progress(0);
    }

    public void progress(int progress) {
        binding.progressBar.setProgress(progress);
        // The label moves across 216dp converted to pixels; if that is 432 px, 25 percent shifts
        // it 108 px.
        int containerWidth = DensityUtil.dp2px(getContext(), 216f);
        binding.tvProgress.setText(progress + "%");
        float translationX = ((float) containerWidth * progress / 100);
        binding.tvProgressContainer.setTranslationX(translationX);
    }
}
