/*
 * FrameLayout base whose subclass binding is created by ViewBindingUtil with this view as parent
 * and the attach flag true. This happens in the constructor LayoutInflater uses for XML, so
 * binding is ready before any subclass constructor code runs.
 */
package cn.bramenex.common.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bramenex.common.utils.ViewBindingUtil;

public abstract class BaseView<Binding extends ViewBinding> extends FrameLayout {

    protected Binding binding;

    public BaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.binding = ViewBindingUtil.create(getClass(), LayoutInflater.from(context), this, true);
    }
}
