/*
 * Binds item_house, a LinearLayout row with a RadioButton btnRadio and six TextViews for the
 * building, unit and room numbers, cell name, default mark and member count. Both inflate paths
 * end in bind. bind resolves all seven children by id in declaration order, and on success passes
 * them to the private constructor. On the first miss it throws a NullPointerException whose
 * message names that id, so a successful binding has no null field.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding registers no listener on this RadioButton and sets no checked state; it only holds
   * the reference.
   */
  @NonNull
  public final RadioButton btnRadio;

  @NonNull
  public final TextView buildingNumber;

  @NonNull
  public final TextView roomNumber;

  @NonNull
  public final TextView tvCellName;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView unitNumber;

  /**
   * The constructor is private, so instances come only from bind, which passes it only views it
   * has already found.
   */
  private ItemHouseBinding(@NonNull LinearLayout rootView, @NonNull RadioButton btnRadio,
      @NonNull TextView buildingNumber, @NonNull TextView roomNumber, @NonNull TextView tvCellName,
      @NonNull TextView tvDefault, @NonNull TextView tvMemberCount, @NonNull TextView unitNumber) {
    this.rootView = rootView;
    this.btnRadio = btnRadio;
    this.buildingNumber = buildingNumber;
    this.roomNumber = roomNumber;
    this.tvCellName = tvCellName;
    this.tvDefault = tvDefault;
    this.tvMemberCount = tvMemberCount;
    this.unitNumber = unitNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflater ignores the root's layout_ attributes and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false returns the row itself. The addView below then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the next id before searching, so id always names the view being looked for
    // when the block is left early.
    missingId: {
      id = R.id.btnRadio;
      RadioButton btnRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnRadio == null) {
        break missingId;
      }

      id = R.id.buildingNumber;
      TextView buildingNumber = ViewBindings.findChildViewById(rootView, id);
      if (buildingNumber == null) {
        break missingId;
      }

      id = R.id.roomNumber;
      TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      id = R.id.tvCellName;
      TextView tvCellName = ViewBindings.findChildViewById(rootView, id);
      if (tvCellName == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvMemberCount;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.unitNumber;
      TextView unitNumber = ViewBindings.findChildViewById(rootView, id);
      if (unitNumber == null) {
        break missingId;
      }

      return new ItemHouseBinding((LinearLayout) rootView, btnRadio, buildingNumber, roomNumber,
          tvCellName, tvDefault, tvMemberCount, unitNumber);
    }
    // Example: btnRadio and buildingNumber are found but roomNumber is not. id holds
    // R.id.roomNumber, the message names it, and the last four views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
