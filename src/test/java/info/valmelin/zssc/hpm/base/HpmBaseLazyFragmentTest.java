/*
 * Checks that a page built on BaseLazyFragment runs lazyInit exactly once, whether its view is set
 * up before the page is shown or after it. Page counts each call so both orders can be asserted.
 */
package info.valmelin.zssc.hpm.base;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tab pages load their data once, when their view exists and the tab is shown, in either order. */
@RunWith(RobolectricTestRunner.class)
public class HpmBaseLazyFragmentTest {

    /**
     * A minimal page: layout id 0 and an empty initView, so the load counter is the only effect a
     * test can see.
     */
    public static class Page extends BaseLazyFragment {
        int loads;

        @Override
        protected int getLayoutId() {
            return 0;
        }

        @Override
        protected void initView(View view, Bundle savedInstanceState) {
        }

        @Override
        public void lazyInit(View view, Bundle savedInstanceState) {
            loads++;
        }
    }

    @Test
    public void loadsOnceWhateverComesFirst() {
        View view = new View(RuntimeEnvironment.getApplication());
        Page viewFirst = new Page();
        // View first: nothing loads until the page is shown. The later hide and re-show must not
        // load a second time, so the count stays 1.
        viewFirst.initLazyData(view, null);
        assertEquals(0, viewFirst.loads);
        viewFirst.setUserVisibleHint(true);
        viewFirst.setUserVisibleHint(false);
        viewFirst.setUserVisibleHint(true);
        assertEquals(1, viewFirst.loads);

        Page shownFirst = new Page();
        // Shown first: the load waits for initLazyData to supply the view, then runs once.
        shownFirst.setUserVisibleHint(true);
        assertEquals(0, shownFirst.loads);
        shownFirst.initLazyData(view, null);
        assertEquals(1, shownFirst.loads);
    }
}
