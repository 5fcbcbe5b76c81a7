/*
 * Keeps two parallel lists that addFragment grows together, so index i of fragments and of titles
 * always describes the same page. getItem, getCount and getPageTitle read them by position.
 */
package pages;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/** The intro pages of Menu_fragment, with the titles its tabs show. */
public class PagesAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public PagesAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Adding a page after the pager already holds this adapter needs notifyDataSetChanged, as
     * PagerAdapter requires.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
