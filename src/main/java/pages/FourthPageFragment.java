/*
 * Intro page that only inflates page_four through Fragment's layout-id constructor.
 */
package pages;

import androidx.fragment.app.Fragment;

import com.example.solrirex.R;

public class FourthPageFragment extends Fragment {
    public FourthPageFragment() {
        super(R.layout.page_four);
    }
}
