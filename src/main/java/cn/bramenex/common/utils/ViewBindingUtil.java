/*
 * Creates a ViewBinding for a class by finding the binding type in its generic superclass, such as
 * a screen that extends a base class parameterized with its binding. getBindingClass and
 * getSuperBindingClass recurse up the class chain until a superclass type argument is a
 * ViewBinding class. create then calls that class's static inflate(LayoutInflater, ViewGroup,
 * boolean) by reflection. The shorter overloads pass a null container and false for attaching.
 */
package cn.bramenex.common.utils;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class ViewBindingUtil {

    private static final String TAG = "ViewBindingUtil";

    public static <Binding extends ViewBinding> Binding create(Class<?> cls, LayoutInflater layoutInflater) {
        return create(cls, layoutInflater, null);
    }

    public static <Binding extends ViewBinding> Binding create(Class<?> cls, LayoutInflater layoutInflater, ViewGroup container) {
        return create(cls, layoutInflater, container, false);
    }

    public static <Binding extends ViewBinding> Binding create(Class<?> cls, LayoutInflater layoutInflater, ViewGroup container, boolean attachToParent) {
        Class<?> clazz = getBindingClass(cls);
        Binding binding = null;
        if (clazz != null) {
            try {
                @SuppressWarnings("unchecked")
                Method inflate = ((Class<Binding>) clazz).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                binding = (Binding) inflate.invoke(null, layoutInflater, container, attachToParent);
            } catch (Exception e) {
                // Reflection wraps any exception thrown inside inflate, so the deepest cause is
                // logged; the binding then stays null and requireNonNull throws.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                Log.e(TAG, "create: ", cause);
            }
        }
        return Objects.requireNonNull(binding);
    }

    @Nullable
    private static Class<?> getBindingClass(Class<?> cls) {
        Type superClass = cls.getGenericSuperclass();
        if (!(superClass instanceof ParameterizedType)) {
            return getSuperBindingClass(cls);
        }
        Class<?> bindingClass = null;
        Type[] types = Objects.requireNonNull((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments();
        for (Type type : types) {
            // Only plain Class arguments count, so type variables and parameterized arguments are
            // skipped; if several arguments are bindings, the last one wins.
            if (type instanceof Class<?>) {
                if (ViewBinding.class.isAssignableFrom((Class<?>) type)) {
                    bindingClass = (Class<?>) type;
                }
            }
        }
        if (bindingClass == null) {
            return getSuperBindingClass(cls);
        }
        return bindingClass;
    }

    @Nullable
    private static Class<?> getSuperBindingClass(Class<?> cls) {
        Class<?> superCls = cls.getSuperclass();
        // The recursion ends at Object, whose superclass is null, so a chain with no binding
        // argument yields null.
        if (superCls != null) {
            return getBindingClass(superCls);
        }
        return null;
    }
}
