/*
 * Drives the guide activity through its four pager pages under Robolectric. On each page it checks
 * that the visible fragment's animation has loaded, and that the enter button shows only on the
 * last page. After each page switch the main looper is idled so the pager attaches the page and
 * reports which fragment is visible. The composition is then polled, because the animation is
 * loaded off the main thread. The final assertion reads the description left on the last page.
 */
package com.quarefen.app.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.quarefen.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The four-page guide: each page plays its bundled animation, and the last one offers the way in. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void eachPagePlaysItsAnimationAndTheLastOffersEntry() throws InterruptedException {
        // setup() runs create, start and resume, so the pager and its fragments exist before any
        // page is selected.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        View shown = null;
        for (int page = 0; page < 4; page++) {
            // Passing false switches without a scroll animation, so the page changes as soon as
            // the looper is idled.
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            // The fragment manager also holds neighbouring pages, so the shown one is picked by
            // its user-visible hint; if several have it, the last one wins.
            for (Fragment fragment : guide.getSupportFragmentManager().getFragments()) {
                if (fragment.getUserVisibleHint()) {
                    shown = fragment.getView();
                }
            }
            // Lottie reads the animation off the main thread.
            LottieAnimationView animation = shown.findViewById(R.id.animation_view);
            // Polls up to 300 times with 10 ms sleeps, about three seconds, idling the looper each
            // time so the loaded composition posted back to the main thread is delivered.
            for (int i = 0; i < 300 && animation.getComposition() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull("page " + page, animation.getComposition());
            // Example: page 3 expects VISIBLE, and pages 0 to 2 expect GONE.
            assertEquals(page == 3 ? View.VISIBLE : View.GONE, shown.findViewById(R.id.btn_enter).getVisibility());
        }
        // After the loop, shown still holds the last page's view, so this is the fourth page's
        // description.
        assertEquals("热点追踪大咖互动 洞察稀缺异动先知", ((TextView) shown.findViewById(R.id.tv_guide_decs)).getText().toString());
    }
}
