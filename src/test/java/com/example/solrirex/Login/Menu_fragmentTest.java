package com.example.solrirex.Login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.viewpager.widget.ViewPager;
import com.example.solrirex.Login_app.Fragments.Menu_fragment;
import com.example.solrirex.R;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Menu_fragmentTest {
    /** Four intro pages with their tabs; the button goes on to Sms_verify. */
    @Test
    public void pagesTabsAndButton() {
        Menu_fragment a = Robolectric.buildActivity(Menu_fragment.class).setup().get();
        ViewPager pager = a.findViewById(R.id.viewPagera1);
        TabLayout tabs = a.findViewById(R.id.taba1);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, tabs.getTabCount());
        assertEquals("2 ", tabs.getTabAt(1).getText().toString());
        pager.setCurrentItem(3);
        assertEquals(3, tabs.getSelectedTabPosition());
        a.findViewById(R.id.clic).performClick();
        assertEquals(Sms_verify.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
