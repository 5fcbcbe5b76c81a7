/*
 * Intro page that only inflates page_three through Fragment's layout-id constructor.
 */
package pages;

import androidx.fragment.app.Fragment;

import com.example.solrirex.R;

public class ThirdPageFragment extends Fragment {
    public ThirdPageFragment() {
        super(R.layout.page_three);
    }
}
