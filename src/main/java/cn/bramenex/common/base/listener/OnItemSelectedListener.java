/*
 * Callback fired with the item that has been selected by the user.
 */
package cn.bramenex.common.base.listener;

public interface OnItemSelectedListener<T>{
  void onItemSelected(T item);
}
