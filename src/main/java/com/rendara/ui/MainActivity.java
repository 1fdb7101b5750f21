/*
 * Hosts four fragments in a ViewPager2 and keeps the pager in step with a bottom navigation bar in
 * both directions. Choosing a menu item moves to the page at that item's index in menuItemIds, and
 * swiping to a page checks the menu item at the same position. Both mappings rely on the fragment
 * list, menuItemIds and the menu sharing one order. Leaving through back navigation takes two
 * presses within two seconds.
 */
package com.rendara.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.rendara.R;
import com.rendara.databinding.ActivityMainBinding;
import com.rendara.ui.base.BaseActivity;
import com.rendara.ui.base.DDPFragmentAdapter;
import com.rendara.ui.bill.BillFragment;
import com.rendara.ui.ddp.DDPFragment;
import com.rendara.ui.mine.MineFragment;
import com.rendara.ui.record.RecordFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements BottomNavigationView.OnNavigationItemSelectedListener {

    private static final List<Integer> menuItemIds = Arrays.asList(R.id.item_ddp, R.id.item_record, R.id.item_bill, R.id.item_mine);
    /**
     * Holds the times of the last two back presses, oldest first; both start at zero.
     */
    private long[] backPressTimestamps = new long[2];

    private void initViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new DDPFragment());
        fragmentList.add(new RecordFragment());
        fragmentList.add(new BillFragment());
        fragmentList.add(new MineFragment());

        // A limit equal to the page count keeps all four fragments alive instead of recreating
        // them when they are off screen.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
        binding.viewPager.setAdapter(new DDPFragmentAdapter(this, fragmentList));
        binding.bottomNav.setOnNavigationItemSelectedListener(this);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.bottomNav.getMenu().getItem(position).setChecked(true);
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setLifecycleOwner(this);
        initViewPager();
    }

    @Override
    public void onBackPressed() {
        System.arraycopy(backPressTimestamps, 1, backPressTimestamps, 0, backPressTimestamps.length - 1);
        backPressTimestamps[backPressTimestamps.length - 1] = SystemClock.uptimeMillis();
        // Example: presses at uptime 10000 and 11500 leave the array as [10000, 11500]; 11500 -
        // 10000 = 1500 is within 2000, so the activity closes. The first press compares against
        // the initial zero.
        if (SystemClock.uptimeMillis() - backPressTimestamps[0] <= 2000) {
            super.onBackPressed();
        } else {
            ToastUtils.show(activityContext, "再次轻触返回键以退出", -1);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // item.getItemId是bottomNavigationView的item，也就是menu标签的item。
        binding.viewPager.setCurrentItem(menuItemIds.indexOf(item.getItemId()));
        return true;
    }
}
