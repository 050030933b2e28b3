/*
 * Binds the fragment_setting layout to fifteen typed child views plus its LinearLayout root.
 * inflate turns the layout into views and passes the root to bind. bind resolves each child by ID
 * in field order and hands them to the private constructor; a missing view aborts with a
 * NullPointerException that names its resource. Four of the fields are CheckedTextView, so callers
 * can read and set their checked state directly. The rest are plain containers, images and text
 * views.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAboutUs;

  @NonNull
  public final CheckedTextView btnAlarm;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CheckedTextView btnCall;

  @NonNull
  public final LinearLayout btnChangePhone;

  @NonNull
  public final LinearLayout btnCheckUpdate;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final CheckedTextView btnFinger;

  @NonNull
  public final TextView btnLogOut;

  @NonNull
  public final CheckedTextView btnServer;

  @NonNull
  public final LinearLayout btnUserClose;

  @NonNull
  public final ImageView hasUpdate;

  @NonNull
  public final LinearLayout llFinger;

  @NonNull
  public final LinearLayout llServer;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only stores its arguments; bind calls it after every lookup has returned non-null, so none of
   * the fields is ever null.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAboutUs, @NonNull CheckedTextView btnAlarm,
      @NonNull ImageView btnBack, @NonNull CheckedTextView btnCall,
      @NonNull LinearLayout btnChangePhone, @NonNull LinearLayout btnCheckUpdate,
      @NonNull LinearLayout btnDownload, @NonNull CheckedTextView btnFinger,
      @NonNull TextView btnLogOut, @NonNull CheckedTextView btnServer,
      @NonNull LinearLayout btnUserClose, @NonNull ImageView hasUpdate,
      @NonNull LinearLayout llFinger, @NonNull LinearLayout llServer, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnAlarm = btnAlarm;
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.btnChangePhone = btnChangePhone;
    this.btnCheckUpdate = btnCheckUpdate;
    this.btnDownload = btnDownload;
    this.btnFinger = btnFinger;
    this.btnLogOut = btnLogOut;
    this.btnServer = btnServer;
    this.btnUserClose = btnUserClose;
    this.hasUpdate = hasUpdate;
    this.llFinger = llFinger;
    this.llServer = llServer;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the caller places getRoot() into a container
   * itself.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent, if given, only shapes the root's
    // layout parameters, and the addView call below attaches it instead.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches beneath rootView for one ID; the fifteen lookups run in the order of the
   * fields, and the first null result ends the search.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that after a break it still names the view that failed;
    // if btnAlarm is missing, id equals R.id.btnAlarm and the later lookups never run.
    missingId: {
      id = R.id.btnAboutUs;
      LinearLayout btnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btnAlarm;
      CheckedTextView btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCall;
      CheckedTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnChangePhone;
      LinearLayout btnChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhone == null) {
        break missingId;
      }

      id = R.id.btnCheckUpdate;
      LinearLayout btnCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckUpdate == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnFinger;
      CheckedTextView btnFinger = ViewBindings.findChildViewById(rootView, id);
      if (btnFinger == null) {
        break missingId;
      }

      id = R.id.btnLogOut;
      TextView btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.btnServer;
      CheckedTextView btnServer = ViewBindings.findChildViewById(rootView, id);
      if (btnServer == null) {
        break missingId;
      }

      id = R.id.btnUserClose;
      LinearLayout btnUserClose = ViewBindings.findChildViewById(rootView, id);
      if (btnUserClose == null) {
        break missingId;
      }

      id = R.id.hasUpdate;
      ImageView hasUpdate = ViewBindings.findChildViewById(rootView, id);
      if (hasUpdate == null) {
        break missingId;
      }

      id = R.id.llFinger;
      LinearLayout llFinger = ViewBindings.findChildViewById(rootView, id);
      if (llFinger == null) {
        break missingId;
      }

      id = R.id.llServer;
      LinearLayout llServer = ViewBindings.findChildViewById(rootView, id);
      if (llServer == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the LinearLayout cast fails with
      // ClassCastException if the layout root is another type.
      return new FragmentSettingBinding((LinearLayout) rootView, btnAboutUs, btnAlarm, btnBack,
          btnCall, btnChangePhone, btnCheckUpdate, btnDownload, btnFinger, btnLogOut, btnServer,
          btnUserClose, hasUpdate, llFinger, llServer, tvVersion);
    }
    // getResourceName yields the package, type and entry name, so the message identifies the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
