/*
 * Intro page that only inflates page_two through Fragment's layout-id constructor.
 */
package pages;

import androidx.fragment.app.Fragment;

import com.example.solrirex.R;

public class SecondPageFragment extends Fragment {
    public SecondPageFragment() {
        super(R.layout.page_two);
    }
}
