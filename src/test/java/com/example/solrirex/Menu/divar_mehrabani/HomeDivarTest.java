/*
 * Checks that the menu's divar_meh tile starts home_divar and that home_divar's back button
 * finishes it.
 */
package com.example.solrirex.Menu.divar_mehrabani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.example.solrirex.Menu.Menu_solrirex;
import com.example.solrirex.R;
import com.example.solrirex.TestEnv;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeDivarTest {
    @Test
    public void kindnessWallTileOpensTheWallAndBackReturns() {
        // The menu loads user data when it is built, so a backend and a signed-in phone are set
        // first.
        TestEnv.backend();
        TestEnv.prefs().edit().putString("phone", "09121111111").commit();
        Menu_solrirex menu = Robolectric.buildActivity(Menu_solrirex.class).setup().get();
        menu.findViewById(R.id.divar_meh).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        // The intent is checked by class name, since the shadow returns the intent exactly as it
        // was started.
        assertEquals(home_divar.class.getName(), next.getComponent().getClassName());
        home_divar wall = Robolectric.buildActivity(home_divar.class, next).setup().get();
        wall.findViewById(R.id.back_divar).performClick();
        // isFinishing being true right after the click means back calls finish directly.
        assertTrue(wall.isFinishing());
    }
}
