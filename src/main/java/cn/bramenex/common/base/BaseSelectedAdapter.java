/*
 * Adapter layer holding an optional selection listener and an optional checked-change listener,
 * and forwarding items to them. Subclasses call onItemSelected or onItemCheckedChange, and a call
 * with no listener set does nothing. Each setter replaces the previous listener, and passing null
 * turns that callback off.
 */
package cn.bramenex.common.base;

import androidx.viewbinding.ViewBinding;

import cn.bramenex.common.base.listener.OnItemCheckedChangeListener;
import cn.bramenex.common.base.listener.OnItemSelectedListener;

public abstract class BaseSelectedAdapter<T, Binding extends ViewBinding> extends BaseAdapter<T, Binding> {

    private OnItemSelectedListener<T> onItemSelectedListener;  //选中监听

    private OnItemCheckedChangeListener<T> onItemCheckedChangeListener; //勾选状态变化监听


    public void setOnItemSelectedListener(OnItemSelectedListener<T> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener<T> onItemCheckedChangeListener) {
        this.onItemCheckedChangeListener = onItemCheckedChangeListener;
    }

    public void onItemSelected(T item) {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(item);
        }
    }

    public void onItemCheckedChange(T item) {
        if (onItemCheckedChangeListener != null) {
            onItemCheckedChangeListener.onItemCheckedChange(item);
        }
    }
}
