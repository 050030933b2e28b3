/*
 * Wraps the report-entry layout, holding its root LinearLayout, a back TextView, an EditText, a
 * RecyclerView and five other text views. The inflate overloads create the tree and hand it to
 * bind, which resolves all eight children by ID in a fixed order. The first absent view stops the
 * search and its resource name goes into a NullPointerException, so a returned binding always
 * holds a reference for each field.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class FragmentReportAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  /**
   * Unlike the other fields, this one is typed as EditText, so the layout must declare an EditText
   * or subclass with this ID.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvImNum;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind supplies every argument after its null checks.
   */
  private FragmentReportAddBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull EditText etContent, @NonNull RecyclerView list, @NonNull TextView tvCommit,
      @NonNull TextView tvDesc, @NonNull TextView tvImNum, @NonNull TextView tvTextLength,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etContent = etContent;
    this.list = list;
    this.tvCommit = tvCommit;
    this.tvDesc = tvDesc;
    this.tvImNum = tvImNum;
    this.tvTextLength = tvTextLength;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag lets the inflater use parent only for layout parameters; attaching is handled
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_report_add, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its ID in id before looking up the view, so the break carries the failed
    // ID out. Checks stop at the first miss: with tvDesc and tvType both absent, only tvDesc is
    // named.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.etContent;
      // The lookup result is assigned to an EditText, so a view of another type with this ID would
      // fail with ClassCastException.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvImNum;
      TextView tvImNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImNum == null) {
        break missingId;
      }

      id = R.id.tvTextLength;
      TextView tvTextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLength == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout for this cast.
      return new FragmentReportAddBinding((LinearLayout) rootView, btnBack, etContent, list,
          tvCommit, tvDesc, tvImNum, tvTextLength, tvType);
    }
    // Only reached through a break; converts id to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
