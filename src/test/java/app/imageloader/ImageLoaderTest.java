package app.imageloader;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import com.bumptech.glide.Glide;
import com.example.solrirex.Menu.Addpasmand.new_menulist.page2.Menu_list2;
import com.example.solrirex.R;
import com.example.solrirex.TestEnv;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    /** Menu_list2's rows load their thumbnails through the project's ImageLoader from the stand-in into the row. */
    @Test
    public void menuList2RowsShowTheirThumbnails() {
        Backend backend = TestEnv.backend();
        Glide.tearDown(); // Glide keeps images across the tests of this JVM: this one must come from the stand-in.
        TestEnv.prefs().edit().putString("phone", "09121111111").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Menu_list2.class)
                .putExtra("code", "1").putExtra("ostan", "تهران").putExtra("shahr", "تهران");
        Menu_list2 screen = Robolectric.buildActivity(Menu_list2.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recymain_pas2);
        TestEnv.until("rows", () -> list.getChildCount() > 0);
        ImageView thumbnail = list.getChildAt(0).findViewById(R.id.ax_solrirex);
        TestEnv.until("thumbnail", () -> thumbnail.getDrawable() != null);
        assertTrue(backend.served.contains("/solrirex/ax_solrirex/pet.png"));
    }
}
