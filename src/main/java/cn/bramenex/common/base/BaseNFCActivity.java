/*
 * Activity base that routes NFC intents back to itself while it is in the foreground. onStart
 * builds a PendingIntent that relaunches this same activity class and hands it to NFCUtil.
 * onResume then enables foreground dispatch and onPause disables it, so the PendingIntent is in
 * place before dispatch is turned on.
 */
package cn.bramenex.common.base;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.viewbinding.ViewBinding;

import cn.bramenex.common.utils.NFCUtil;

public abstract class BaseNFCActivity<Binding extends ViewBinding> extends BaseActivity<Binding> {
    @Override
    protected void onStart() {
        super.onStart();
        PendingIntent pendingIntent;
        //判断版本，Android12以上要添加FLAG_IMMUTABLE (或 FLAG_MUTABLE)
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getActivity(
                    this, 0, new Intent(this, getClass()),
                    PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(
                    this, 0, new Intent(this, getClass()), 0);
        }
        NFCUtil.setPendingIntent(pendingIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        NFCUtil.enableForegroundDispatch(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        NFCUtil.disableForegroundDispatch(this);
    }

}
