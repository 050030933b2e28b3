/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: sets the density of
 * the activity and the app so that the screen's width is the design width in dp that the
 * manifest's meta-data "design_width_in_dp" asks for; without that meta-data it changes nothing.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

public class AutoSize {

    public static void autoConvertDensityOfGlobal(Activity activity) {
        Bundle metaData;
        try {
            metaData = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        int designWidth = metaData == null ? 0 : metaData.getInt("design_width_in_dp");
        if (designWidth <= 0) {
            return;
        }
        for (DisplayMetrics metrics : new DisplayMetrics[]{activity.getResources().getDisplayMetrics(), activity.getApplication().getResources().getDisplayMetrics()}) {
            float fontScale = metrics.scaledDensity / metrics.density;
            metrics.density = (float) metrics.widthPixels / designWidth;
            metrics.scaledDensity = metrics.density * fontScale;
            metrics.densityDpi = (int) (metrics.density * DisplayMetrics.DENSITY_DEFAULT);
        }
    }
}
