/*
 * Inflates the subclass ViewBinding and owns one MainManager for fragment navigation, a loading
 * dialog and a cache of BaseDialog instances. It also runs the runtime-permission flow and
 * back-key handling. onCreate must run before any helper is used, because it creates the binding,
 * MainManager and loading dialog. The back key first pops the fragment back stack, and only when
 * that returns false does it run the two-press exit. Permission checks start in checkPermission,
 * re-ask through a dialog or the system settings page while anything is denied, and end in
 * onPermissionInit.
 */
package cn.bramenex.common.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.viewbinding.ViewBinding;

import cn.bramenex.common.MainManager;
import cn.bramenex.common.utils.ToastUtil;
import cn.bramenex.common.utils.ViewBindingUtil;

import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * ViewBinding
 */
public abstract class BaseActivity<Binding extends ViewBinding> extends AppCompatActivity {

    /**
     * Set in onCreate and null before it.
     */
    protected Binding binding;

    private MainManager mainManager;
    private LoadingDialog loadingDialog;
    /**
     * Holds one instance per dialog class, created on demand by getDialog; entries are never
     * removed.
     */
    private final List<BaseDialog<?>> dialogs = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built by ViewBindingUtil from this activity's runtime class, then used as the content
        // view.
        binding = ViewBindingUtil.create(getClass(), LayoutInflater.from(this));
        setContentView(binding.getRoot());

        mainManager = new MainManager(getSupportFragmentManager());
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * 显示提示
     */
    public void showToast(String msg) {
        ToastUtil.showToast(this, msg);
    }

    /**
     * 显示加载中
     */
    public void showLoading() {
        showLoading("加载中...");
    }

    public void showLoading(String msg) {
        loadingDialog.setLoadingText(msg).show();
    }

    /**
     * 关闭加载中
     */
    public void hideLoading() {
        loadingDialog.close();
    }


    public BaseFragment<?> getNowFragment() {
        return mainManager.getNowFragment();
    }

    public <T extends BaseFragment<?>> T switchFragment(Class<T> clazz) {
        return switchFragment(clazz, false);
    }

    public <T extends BaseFragment<?>> T switchFragment(Class<T> clazz, boolean replace) {
        return switchFragment(clazz, replace, true);
    }

    /**
     * With find true, an already-added instance of exactly clazz is reused. Otherwise, or when
     * none exists, a new instance is made through its no-arg constructor and added hidden before
     * it is shown. Example: find=false creates a second instance even if one is already added. If
     * creation fails, the stack trace is printed and null is returned with the current fragment
     * unchanged.
     */
    public <T extends BaseFragment<?>> T switchFragment(Class<T> clazz, boolean replace, boolean find) {
        //查找Fragment
        BaseFragment<?> fragment = null;
        if (find)
            fragment = mainManager.findFragment(clazz);
        //创建Fragment
        if (fragment == null) {
            try {
                fragment = clazz.newInstance();
                mainManager.addFragment(fragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (fragment != null) {
            mainManager.switchFragment(fragment, replace);
        }
        return (T) fragment;
    }

    public boolean popBackStack() {
        return mainManager.popBackStack();
    }

    public void clearBackStack() {
        mainManager.clearBackStack();
    }

    /**
     * 获取Dialog，不存在则创建
     */
    public <T extends BaseDialog<?>> T getDialog(Class<T> clazz){
        // Returns the cached instance of exactly clazz, or creates one. A new dialog needs a
        // constructor taking exactly BaseActivity, which may be non-public because setAccessible
        // is applied. On a reflection failure null is returned and nothing is cached.
        BaseDialog<?> dialog = null;
        for (BaseDialog<?> d : dialogs) {
            if(d.getClass() == clazz) {
                dialog = d;
                break;
            }
        }
        if(dialog == null) {
            try {
                Constructor<T> constructor = clazz.getDeclaredConstructor(BaseActivity.class);
                constructor.setAccessible(true);
                dialog = constructor.newInstance(this);
                dialogs.add(dialog);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return (T) dialog;
    }

    /**
     * Permission
     */
    private final int REQUEST_PERMISSION = 666;
    /**
     * Kept from the last checkPermission call, so requestPermission can ask again after a dialog
     * or after a return from settings.
     */
    private String[] permissions;

    /**
     * Below API 23 permissions are granted at install time, so onPermissionInit runs at once.
     */
    protected void checkPermission(String[] permissions) {
        this.permissions = permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermission();
        } else {
            onPermissionInit();
        }
    }


    /**
     * Asks only for the permissions not yet granted. When every one is granted it goes straight to
     * onPermissionInit; otherwise the answer arrives in onRequestPermissionsResult.
     */
    private void requestPermission() {
        List<String> requestPermissions = new ArrayList<>();
        for (String permission : permissions) {
            // 1.判断是否被授予
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions.add(permission);   //申请
            }
        }
        //2.准备向系统申请权限
        if (requestPermissions.size() > 0) {
            String[] ps = requestPermissions.toArray(new String[0]);
            ActivityCompat.requestPermissions(this, ps, REQUEST_PERMISSION);
        } else { //3.权限都允许了
            onPermissionInit();
        }
    }

    /**
     * 回调：0 - 允许了所有权限 1 - 拒绝了部分权限，仍可询问  2 - 拒绝了部分权限，并不再询问
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes are left to the superclass.
        if (requestCode == REQUEST_PERMISSION) {
            // An empty result array counts as a denial that can be asked again; otherwise the
            // result starts as all granted.
            int result = grantResults.length == 0 ? 1 : 0;
            // Stops at the first denied permission. Rationale true gives 1 (can ask again); false
            // gives 2 (do not ask again). Example: results [granted, denied] with rationale false
            // give 2.
            for (int i = 0; i < grantResults.length; i++) {
                //允许了 - 继续下一个权限
                int granted = PackageManager.PERMISSION_GRANTED;
                if (grantResults[i] == granted) {
                    continue;
                }
                //拒绝且可再次询问
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    result = 1;
                }
                //拒绝且不再询问
                else {
                    result = 2;
                }
                break;
            }
            //处理结果
            if (result == 0) {
                onPermissionInit();
            } else if (result == 1) {
                // OK re-runs requestPermission, which again asks only for the missing permissions.
                new AlertDialog.Builder(this).setTitle("提示")
                        .setMessage("请允许所有权限！")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestPermission();
                            }
                        }).show();
            } else {
                new AlertDialog.Builder(this).setTitle("提示")
                        .setMessage("请手动允许所有权限！")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Set before leaving, so onRestart checks again when the user
                                // returns from the settings page.
                                gotoAppDetail = true;
                                gotoAppDetailIntent(BaseActivity.this);
                            }
                        }).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 进入应用信息界面的目的是防止一直拒绝权限并点不再询问时无法再提示，所以跳到应用详情页手动再开
     */
    private boolean gotoAppDetail = false;

    /**
     * Opens the system app-details settings page for this package, where permissions can be turned
     * on by hand.
     */
    private void gotoAppDetailIntent(Activity context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only a return from the settings page triggers a new check; any other restart does not.
        if (gotoAppDetail) {
            gotoAppDetail = false;
            requestPermission();
        }
    }

    //权限初始化 - 通常在这里更新UI
    protected void onPermissionInit() {

    }


    /**
     * BACK
     */
    private long backTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here. A press within 100 ms of the previous one is ignored, and
        // backTime updates on every press, so a stream of rapid repeats does nothing.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            long now = System.currentTimeMillis();
            if (now - backTime > 100) {
                if (!popBackStack()) {
                    exit();
                }
            }
            backTime = now;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * EXIT
     */
    private long exitTime = 0;

    private void exit() {
        // A subclass returning true from noExit makes back never close the app.
        if (noExit()) {
            return;
        }
        // A first press outside the 2000 ms window shows the hint and starts the window; a second
        // press inside it finishes and ends the process. Example: presses at 0 and 1500 ms exit,
        // presses at 0 and 2500 ms only show the hint twice.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtil.showToast(this, "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    /**
     * 强制点击Back退出
     */
    protected boolean noExit() {
        return false;
    }

}
