/*
 * Stand-in for zviewpagerlib's Holder (cc.ibooker.zviewpagerlib), which no registry serves: one
 * page of a GeneralVpLayout. createView runs once per page, then UpdateUI binds that page's item.
 */
package cc.ibooker.zviewpagerlib;

import android.content.Context;
import android.view.View;

public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
