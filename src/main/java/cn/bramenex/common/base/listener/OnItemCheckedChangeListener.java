/*
 * Callback fired with the item whose checked state has just changed.
 */
package cn.bramenex.common.base.listener;

/**
 * 联动使用
 */
public interface OnItemCheckedChangeListener<T> {
    void onItemCheckedChange(T item);
}
