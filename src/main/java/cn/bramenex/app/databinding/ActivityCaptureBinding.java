/*
 * Binds the scan screen's layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which looks up the barcode scanner view and two image buttons by id and stores them.
 * The root must be a FrameLayout, because bind casts it.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * 扫描二维码页面
 */
public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeScannerView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFlashLight;

  private ActivityCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull DecoratedBarcodeView barcodeScannerView, @NonNull ImageView btnBack,
      @NonNull ImageView btnFlashLight) {
    this.rootView = rootView;
    this.barcodeScannerView = barcodeScannerView;
    this.btnBack = btnBack;
    this.btnFlashLight = btnFlashLight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params without attaching. Attaching happens
    // below only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the view that was not
    // found. If btnBack is missing, the message names the btnBack id, not the scanner view.
    missingId: {
      id = R.id.barcodeScannerView;
      DecoratedBarcodeView barcodeScannerView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScannerView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFlashLight;
      ImageView btnFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (btnFlashLight == null) {
        break missingId;
      }

      return new ActivityCaptureBinding((FrameLayout) rootView, barcodeScannerView, btnBack,
          btnFlashLight);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
