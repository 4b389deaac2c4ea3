package com.brivivel.android.app.adapters.schedule;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivivel.android.app.adapters.SavingFragmentStatePagerAdapter;
import com.brivivel.android.app.fragments.schedule.DayFragment;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.params.DayScheduleParams;
import com.brivivel.android.app.widget.SchedulePagerTabStripView;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * One page (a DayFragment) per day of a schedule feature; the tab strip takes each page's date
 * from it. New data rebuilds every page.
 */
public class SchedulePagerAdapter extends SavingFragmentStatePagerAdapter<DayFragment>
        implements SchedulePagerTabStripView.DateTitleAdapter {

    public final String featureId;
    public List<Day> days;

    public SchedulePagerAdapter(FragmentManager fm, String featureId, List<Day> days) {
        super(fm);
        this.featureId = featureId;
        // The list is copied so the page count changes only through setData, which notifies the
        // pager as a ViewPager requires.
        this.days = new ArrayList<>(days);
    }

    public void setData(List<Day> days) {
        // A fresh copy on each call; combined with POSITION_NONE, every page is made again.
        this.days = new ArrayList<>(days);
        notifyDataSetChanged();
    }

    public Day getDay(int position) {
        return days.get(position);
    }

    /**
     * Position of the day with the same id, or -1 when the schedule has no such day.
     */
    public int getPosition(Day day) {
        // Days are matched by id, not by instance, so a Day from an earlier data set still finds
        // its page.
        for (int i = 0; i < days.size(); i++) {
            if (days.get(i).id().equals(day.id())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Fragment getItem(int position) {
        // The page gets only the feature id and the day's id, not the Day object.
        return ContentSwitcherCompat.asFragment(DayScheduleParams.create(featureId, days.get(position).id()), DayFragment.class);
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt on every data change, since a day's sessions may have changed.
        return POSITION_NONE;
    }

    @Override
    public LocalDate getPageDate(int instantiatePosition) {
        return days.get(instantiatePosition).date();
    }
}
