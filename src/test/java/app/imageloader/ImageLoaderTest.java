package app.imageloader;

import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import backend.Backend;
import com.example.solrirex.Menu.divar_mehrabani.home_divar;
import com.example.solrirex.TestEnv;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    /** A thumbnail goes through the project's loader (as SolrirexAdapter calls it) to the stand-in and into the view. */
    @Test
    public void loadsThumbnailIntoImageView() {
        Backend backend = TestEnv.backend();
        home_divar activity = Robolectric.buildActivity(home_divar.class).setup().get();
        ImageView view = new ImageView(activity);
        activity.addContentView(view, new android.view.ViewGroup.LayoutParams(96, 96));
        ImageLoader.getRequestManager(activity).load("https://app.example/solrirex/ax_solrirex/pet.png").into(view);
        TestEnv.until("thumbnail", () -> view.getDrawable() != null);
        assertTrue(backend.served.contains("/solrirex/ax_solrirex/pet.png"));
    }
}
