/*
 * Starts a fresh install at Splash under Robolectric and follows it to the intro pager screen. It
 * checks that Splash closes, that the pager and tab strip agree on four pages and stay in step,
 * and that the screen's button leads on to Sms_verify.
 */
package com.example.solrirex.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;
import com.example.solrirex.Login_app.Fragments.Menu_fragment;
import com.example.solrirex.R;
import com.example.solrirex.Splash;
import com.example.solrirex.SplashTest;
import com.example.solrirex.TestEnv;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Menu_fragmentTest {
    /** A new install: Splash opens the four intro pages with their tabs; the button goes on to Sms_verify. */
    @Test
    public void pagesTabsAndButton() {
        Splash splash = SplashTest.launch();
        // The screen is reached only through what Splash starts, so this also checks that Splash
        // launches Menu_fragment on a new install.
        Menu_fragment a = TestEnv.follow(splash, Menu_fragment.class);
        assertTrue(splash.isFinishing());
        ViewPager pager = a.findViewById(R.id.viewPagera1);
        TabLayout tabs = a.findViewById(R.id.taba1);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, tabs.getTabCount());
        // The tab title keeps a trailing space, so the comparison needs the exact string "2 ".
        assertEquals("2 ", tabs.getTabAt(1).getText().toString());
        pager.setCurrentItem(3);
        // The pager is moved in code, not by tapping a tab, so a matching selected tab shows the
        // tab strip is bound to the pager.
        assertEquals(3, tabs.getSelectedTabPosition());
        a.findViewById(R.id.clic).performClick();
        // Only the follow itself is checked here; the Sms_verify screen it returns is not used.
        TestEnv.follow(a, Sms_verify.class);
    }
}
