package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

/**
 * A view binding class for the layout {@link R.layout#dialog_select_area}.
 */
public final class DialogSelectAreaBinding implements ViewBinding {
  /**
   * Root of dialog_select_area, returned by getRoot() as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The binding field for the view with the ID {@link R.id#btnClose}.
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * The binding field for the view with the ID {@link R.id#list}.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * The binding field for the view with the ID {@link R.id#tvArea}.
   */
  @NonNull
  public final CheckedTextView tvArea;

  /**
   * The binding field for the view with the ID {@link R.id#tvCity}.
   */
  @NonNull
  public final CheckedTextView tvCity;

  /**
   * The binding field for the view with the ID {@link R.id#tvProvince}.
   */
  @NonNull
  public final CheckedTextView tvProvince;

  /**
   * Private and used only by bind(), which first confirms all five views exist. The fields are
   * never null.
   */
  private DialogSelectAreaBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull RecyclerView list, @NonNull CheckedTextView tvArea, @NonNull CheckedTextView tvCity,
      @NonNull CheckedTextView tvProvince) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.list = list;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the XML root's layout_ attributes are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The manual addView below does the attaching only when asked, and
    // it requires a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAreaBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order: btnClose, list, tvArea, tvCity, then tvProvince. If tvArea
    // and tvProvince are both absent, the error names tvArea only.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvArea;
      CheckedTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCity;
      CheckedTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      CheckedTextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // A rootView that is not a FrameLayout ends in ClassCastException here.
      return new DialogSelectAreaBinding((FrameLayout) rootView, btnClose, list, tvArea, tvCity,
          tvProvince);
    }
    // Turns the stored ID into its full name, in the form package:id/tvProvince.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
