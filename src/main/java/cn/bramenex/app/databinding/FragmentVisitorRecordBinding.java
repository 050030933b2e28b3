package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Wraps the fragment_visitor_record layout in typed references. The root is a LinearLayout
 * containing btnAddress, btnBack, list, refreshLayout and tvAddress, plus viewEmpty, which is
 * stored as the IncludeViewEmptyBinding built from the view at R.id.viewEmpty. inflate creates the
 * tree and passes it to bind. bind checks each id in a fixed order and wraps viewEmpty before
 * building the object, so no field is null once it returns.
 */
public final class FragmentVisitorRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout even though its name starts with btn; a different class at this id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout btnAddress;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddress;

  /**
   * The nested binding for the view at R.id.viewEmpty, not the raw view; it is created in bind
   * after that view is found.
   */
  @NonNull
  public final IncludeViewEmptyBinding viewEmpty;

  /**
   * Private; instances come only from bind, once every lookup has succeeded.
   */
  private FragmentVisitorRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddress, @NonNull ImageView btnBack, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAddress,
      @NonNull IncludeViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.btnBack = btnBack;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.tvAddress = tvAddress;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attach so that inflate returns the new root, which bind needs; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_visitor_record, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // The first null lookup breaks out with id still set. If btnAddress is absent, it is reported
    // even when later ids are also missing.
    missingId: {
      id = R.id.btnAddress;
      LinearLayout btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      // Kept as a plain View because it is only passed to IncludeViewEmptyBinding.bind.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Called only with a non-null view; any exception this nested bind throws is not caught
      // here.
      IncludeViewEmptyBinding binding_viewEmpty = IncludeViewEmptyBinding.bind(viewEmpty);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentVisitorRecordBinding((LinearLayout) rootView, btnAddress, btnBack, list,
          refreshLayout, tvAddress, binding_viewEmpty);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
