/*
 * Checks that the generated binding classes in two packages can each inflate their layout under
 * the app theme. For each package it lists the class-path directories holding it and loads every
 * class whose file name ends in Binding.class. It then calls that class's static
 * inflate(LayoutInflater) reflectively and records the cause of each failure. The test asserts
 * that nothing failed and that more than 240 classes inflated.
 */
package cn.bramenex.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import cn.bramenex.app.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every binding class in the build inflates its own layout, so a layout that lacks a view the
 * code binds, or has it under another type, fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Layouts are inflated under AppTheme, so the theme attributes they reference resolve as
        // they do in the app.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[]{"cn.bramenex.app.databinding", "cn.bramenex.common.databinding"}) {
            // Each class-path root that contains the package's directory is read as a plain
            // directory of class files.
            for (URL url : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/'))))
            for (String name : new File(url.toURI()).list()) {
                if (!name.endsWith("Binding.class")) continue;
                Class<?> clazz = Class.forName(pkg + "." + name.replace(".class", ""));
                try {
                    // The receiver is null because inflate is static. An exception thrown inside
                    // inflate arrives wrapped in InvocationTargetException, and its cause is what
                    // gets recorded.
                    clazz.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    count++;
                } catch (InvocationTargetException e) {
                    failures.add(clazz.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        // The message lists one failure per line and is only shown when at least one binding
        // failed.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // The lower bound makes a scan that finds few or no classes fail instead of passing with
        // zero failures.
        assertTrue("inflated " + count, count > 240);
    }
}
