/*
 * Hosts the attendance calendar and the daily wage list as two pages of a ViewPager2. Swiping is
 * off, so pages change only through the trailing app-bar button. Each tap advances pageIndex and
 * shows page pageIndex % 2, and the page-change callback then sets the trailing icon from tabIcons
 * at the new position. The calendar is at position 0, so the screen opens on the calendar with the
 * list icon showing.
 */
package com.rendara.ui.ddp;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.rendara.R;
import com.rendara.databinding.ActivityAttendanceSalaryBinding;
import com.rendara.ui.base.BaseActivity;
import com.rendara.ui.base.DDPFragmentAdapter;
import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 出勤日工资记录页面
 */
public class AttendanceSalaryActivity extends BaseActivity<ActivityAttendanceSalaryBinding> {
    /**
     * Key strings matching the extras AttendanceListFragment puts when it opens the month view.
     */
    public static final String YEAR = "YEAR";
    public static final String MONTH = "MONTH";

    /**
     * Indexed by page position: position 0, the calendar, shows the list icon, and position 1, the
     * list, shows the calendar icon.
     */
    private static final List<Integer> tabIcons = Arrays.asList(
            R.mipmap.ic_attendance_list, R.mipmap.ic_attendance_calendar);
    private int pageIndex = 0;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setAttendanceSalaryActivity(this);

        ImmersionBar.with(this)
                .titleBar(binding.appBar)
                .statusBarDarkFont(true)
                .init();

        binding.appBar.setTitle("日工资记录");
        binding
                .appBar
                .setLeadingIcon(R.mipmap.ic_arrow_left_black, this::onBackClicked);

        binding
                .appBar
                .setTrailingMode(MaterialButton.ICON_GRAVITY_TEXT_END);

        // Starts with the icon for position 0, because the first page is shown before any
        // page-change callback runs.
        binding
                .appBar
                .setTrailingIcon(R.mipmap.ic_attendance_list, this::onTabClicked);

        // Adding order fixes the positions: 0 is the calendar and 1 is the list. onTabClicked
        // assumes exactly two pages.
        fragments.add(new AttendanceCalendarFragment());
        fragments.add(new AttendanceListFragment());

        // 禁止手动滑动切换页面
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new DDPFragmentAdapter(this, fragments));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding
                        .appBar
                        .getTrailingBtn()
                        .setIconResource(tabIcons.get(position));
            }
        });
    }

    private void onBackClicked(View view) throws Throwable {
        onBackPressed();
    }

    private void onTabClicked(View view) throws Throwable {
        // Pre-increment: the first tap gives 1 % 2 = 1, the list, and the second gives 2 % 2 = 0,
        // the calendar. Passing false jumps to the page without a smooth scroll.
        binding.viewPager.setCurrentItem(++pageIndex % 2, false);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_attendance_salary;
    }
}
