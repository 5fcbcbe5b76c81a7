/*
 * Intro page that only inflates page_one through Fragment's layout-id constructor.
 */
package pages;

import androidx.fragment.app.Fragment;

import com.example.solrirex.R;

public class FirstPageFragment extends Fragment {
    public FirstPageFragment() {
        super(R.layout.page_one);
    }
}
