/*
 * Serves tutorial pages to a ViewPager, one page per TutorialFragment in the given list, in list
 * order.
 */
package eu.dortania.android.smartpark.ui.adapters.viewPager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import eu.dortania.android.smartpark.ui.fragments.tutorial.TutorialFragment;

import java.util.List;

public class TutorialViewPagerAdapter extends FragmentStatePagerAdapter {

    List<TutorialFragment> headerFragments;

    public TutorialViewPagerAdapter(FragmentManager fm, List<TutorialFragment> list) {
        super(fm);
        this.headerFragments = list;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter can call this again for a page whose fragment it destroyed
        // earlier, and the page then shows whatever getFragment returns at that time.
        return headerFragments.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return headerFragments.size();
    }
}
