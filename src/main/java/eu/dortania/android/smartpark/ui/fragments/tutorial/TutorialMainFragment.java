/*
 * Hosts a three-page tutorial in a ViewPager with tab dots, a title for each page and a footer
 * showing either skip and next or done. The page list is built lazily and shared with the pager
 * adapter. When the pager settles on a new page, that page gets onPageSelected and every other
 * page gets onPageChanged. The first scroll after settling resets the other pages once more.
 * Inside a DrawerActivity it hides the action bar and disables the drawer, then restores both when
 * its view is destroyed. Done and skip go to the Presenter when one is set, and act as back
 * otherwise.
 */
package eu.dortania.android.smartpark.ui.fragments.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity;
import eu.dortania.android.smartpark.ui.activities.base.DrawerActivity;
import eu.dortania.android.smartpark.ui.adapters.viewPager.TutorialViewPagerAdapter;
import eu.dortania.android.smartpark.ui.fragments.base.BaseFragment;
import eu.dortania.android.smartpark.ui.view.viewPager.ViewPagerWithCustomSpeed;

import java.util.ArrayList;
import java.util.List;

public class TutorialMainFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.pager) ViewPagerWithCustomSpeed pager;
    @BindView(R.id.tutorial_tab_layout) TabLayout tabLayout;
    @BindView(R.id.tutorial_menu_title) TextView titleTextView;
    @BindView(R.id.tutorial_done) TextView doneTextView;
    @BindView(R.id.tutorial_skip) TextView skipTextView;
    @BindView(R.id.tutorial_menu_icon) ImageView menuIcon;
    @BindView(R.id.tutorial_refresh) ImageView tutorialRefresh;
    @BindView(R.id.tutorial_next) ImageView nextIcon;

    private TutorialViewPagerAdapter pagerAdapter;
    /**
     * Index of the page the pager last settled on; it is compared with getCurrentItem to detect a
     * real page change.
     */
    private int currentAdapterPage = 0;
    /**
     * Built by getPagerFragmentList, then cleared and nulled in onDestroyView.
     */
    private List<TutorialFragment> tutorialFragments;
    /**
     * Set when scrolling settles and cleared by the first onPageScrolled that follows, so each
     * drag resets pages only once.
     */
    private boolean idleState;
    /**
     * Indexed by pager position, with one entry for each of the three pages.
     */
    private int titleArray[] = {R.string.tutorial_title_1, R.string.tutorial_title_2, R.string.tutorial_title_3};
    /**
     * Optional; while it is null, done and skip fall back to a back press.
     */
    private Presenter presenter;

    public interface Presenter {
        void onTutorialSkipPushed();
        void onTutorialOKPushed();
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                                 Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return inflater.inflate(R.layout.fragment_tutorial_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        setToolBar(view);

        pager.setScrollDurationFactor(2);
        // Pages are nested in this fragment, so the adapter uses the child fragment manager.
        pagerAdapter = new TutorialViewPagerAdapter(getChildFragmentManager(), getPagerFragmentList());
        pager.addOnPageChangeListener(this);
        pager.setAdapter(pagerAdapter);
        // The pager sends no page-change event for the initial item, so the first page is started
        // directly.
        getPagerFragmentList().get(0).onPageSelected();

        // With autoRefresh set to true, the tabs follow any change to the adapter's content.
        tabLayout.setupWithViewPager(pager, true);

        // INVISIBLE keeps the icon's space in the toolbar, so the layout does not shift outside a
        // drawer host.
        menuIcon.setVisibility(getActivity() instanceof DrawerActivity ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Undoes what setToolBar did when the view was created.
        if (getActivity() instanceof DrawerActivity) {
            DrawerActivity drawer = (DrawerActivity) getActivity();
            drawer.getSupportActionBar().show();
            drawer.resetNavigationDrawer();
        }

        // Each page is destroyed so its handler and animators stop. A later getPagerFragmentList
        // call would then build new page instances.
        if(tutorialFragments != null) {
            for(TutorialFragment bf : tutorialFragments) {
                bf.destroy();
            }
            tutorialFragments.clear();
        }

        tutorialFragments = null;

        ((BaseActivity) getActivity()).setActiveFragment(null);
    }

    @OnClick(R.id.tutorial_menu_icon)
    public void  onMenuPushed() {
        // The icon acts as back only inside a DrawerActivity; anywhere else it is hidden.
        if (getActivity() instanceof DrawerActivity) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Example: dragging away from page 0 resets pages 1 and 2 on the first scroll event and
        // clears the flag. Later events do nothing until the pager is idle again.
        if(idleState) {
            for(TutorialFragment fragment : tutorialFragments) {
                if (fragment instanceof TutorialFragment && fragment != getPagerFragmentList().get(currentAdapterPage)) {
                    try {
                        fragment.onPageChanged();
                    } catch (Exception exc) {
                        exc.printStackTrace();
                    }
                }
            }
            idleState = false;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // currentAdapterPage still holds the page being left, because it is only updated on idle.
        // So every page except that one is reset here, including the newly selected page.
        pageChanged();
        setTitle(titleArray[position]);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Example: settling from page 0 on page 1 sets currentAdapterPage to 1, starts page 1 and
        // shows next and skip. pageChanged then resets pages 0 and 2.
        if(state == ViewPager.SCROLL_STATE_IDLE) {
            if (pager.getCurrentItem() != currentAdapterPage) {
                currentAdapterPage = pager.getCurrentItem();
                getPagerFragmentList().get(currentAdapterPage).onPageSelected();
                updateFooter();
            }
            pageChanged();
            idleState = true;
        }
    }

    @OnClick(R.id.tutorial_done)
    public void onDonePushed() {
        if (presenter != null) {
            presenter.onTutorialOKPushed();
        } else {
            getActivity().onBackPressed();
        }
    }

    @OnClick(R.id.tutorial_next)
    public void onNextPushed() {
        // ViewPager clamps an index past the last page, and the next icon is hidden on that page
        // in any case.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
    }

    @OnClick(R.id.tutorial_skip)
    public void onSKIPPushed() {
        if (presenter != null) {
            presenter.onTutorialSkipPushed();
        } else {
            getActivity().onBackPressed();
        }
    }

    @OnClick(R.id.tutorial_refresh)
    public void onRefreshPushed() {
        try {
            // Resetting first and then selecting again restarts the current page's animation from
            // its default positions.
            getPagerFragmentList().get(currentAdapterPage).onPageChanged();
            getPagerFragmentList().get(currentAdapterPage).onPageSelected();
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Without a presenter, done and skip simply pop back.
     */
    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }

    private void setToolBar(View view) {
        if (getActivity() instanceof DrawerActivity) {
            DrawerActivity drawer = (DrawerActivity) getActivity();
            drawer.getSupportActionBar().hide();
            drawer.disableNavigationDrawer();
        }
    }

    /**
     * The order of this list fixes which title from titleArray each page shows, and puts the done
     * footer on the third page.
     */
    private List<TutorialFragment> getPagerFragmentList() {
        if(tutorialFragments == null) {
            tutorialFragments = new ArrayList<>();
            tutorialFragments.add(new TutorialMapFirstFragment());
            tutorialFragments.add(new TutorialMapSecondFragment());
            tutorialFragments.add(new TutorialMapThirdFragment());
        }
        return tutorialFragments;
    }

    private void updateFooter() {
        // Only the last index, 2, shows Done. The footer changes only after a settled page change,
        // so the layout sets its state for page 0.
        if (currentAdapterPage == getPagerFragmentList().size() - 1) {
            doneTextView.setVisibility(View.VISIBLE);
            nextIcon.setVisibility(View.GONE);
            skipTextView.setVisibility(View.GONE);
        } else {
            doneTextView.setVisibility(View.GONE);
            nextIcon.setVisibility(View.VISIBLE);
            skipTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every page except the one at currentAdapterPage is reset.
     */
    private void pageChanged() {
        for (TutorialFragment fragment: tutorialFragments) {
            if (fragment != getPagerFragmentList().get(currentAdapterPage)) {
                fragment.onPageChanged();
            }
        }
    }

    /**
     * Sets the title from a literal string; the overload below takes a string resource id.
     */
    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void setTitle(int titleRes) {
        titleTextView.setText(titleRes);
    }
}
