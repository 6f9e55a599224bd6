/*
 * Scans two binding packages on the test class path for class files ending in Binding.class, calls
 * each one's static inflate with an activity's themed inflater, and gathers every failure by its
 * innermost cause. A single run thus reports all broken layouts together instead of stopping at
 * the first.
 */
package info.valmelin.zssc.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import info.valmelin.zssc.R;

/** Every view-binding class in the build inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // An activity's inflater, so that <fragment> tags inflate too.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before create so that layouts using theme attributes can resolve them
        // when inflated.
        controller.get().setTheme(R.style.AppTheme);
        LayoutInflater inflater = controller.create().get().getLayoutInflater();
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String pkg : new String[] {"info.valmelin.zssc.databinding", "com.elbezo.daren.databinding"}) {
            Set<String> names = new TreeSet<>(); // the package stands in main and test classes
            // getResources yields one URL per class path root holding the package; only directory
            // roots are listed, so classes inside jars are not scanned.
            for (URL dir : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/')))) {
                String[] in = "file".equals(dir.getProtocol()) ? new File(dir.toURI()).list() : null;
                if (in != null) names.addAll(Arrays.asList(in));
            }
            for (String name : names) {
                if (!name.endsWith("Binding.class")) continue;
                // Strips the six characters of ".class", so FooBinding.class becomes FooBinding.
                Class<?> c = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                try {
                    Method one = null;
                    for (Method m : c.getMethods()) {
                        // A binding without the one-argument inflate(LayoutInflater) goes the
                        // inflate(LayoutInflater, ViewGroup) path below, with a fresh FrameLayout
                        // as its parent.
                        if (m.getName().equals("inflate") && m.getParameterCount() == 1) one = m;
                    }
                    if (one != null) {
                        one.invoke(null, inflater);
                    } else { // a <merge> layout: inflated into its parent
                        c.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                                .invoke(null, inflater, new FrameLayout(inflater.getContext()));
                    }
                    checked++;
                } catch (InvocationTargetException e) {
                    Throwable t = e.getCause();
                    while (t.getCause() != null && t.getCause() != t) t = t.getCause();
                    failures.add(c.getSimpleName() + ": " + t);
                }
            }
        }
        // Guards against a scan that found nothing, which would otherwise pass the next check with
        // no failures.
        assertTrue("no binding class found", checked + failures.size() > 0);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
