/*
 * Hosts the two-step stop flow in a ViewPager2, with the request page at index 0 and the
 * processing page at index 1. The starting page comes from the int extra "Data". A
 * RequestStopEvent, posted when the request succeeds, moves the pager to page 1.
 */
package com.rendara.ui.mine.stop;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.rendara.R;
import com.rendara.databinding.ActivityStopServiceBinding;
import com.rendara.model.event.RequestStopEvent;
import com.rendara.ui.base.BaseActivity;
import com.rendara.ui.base.DDPFragmentAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StopServiceActivity extends BaseActivity<ActivityStopServiceBinding> {

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.activity_stop_service;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setStopServiceActivity(this);
        binding.appBar.setTitle("停用代发工资服务");
        binding.appBar.setLeadingIcon(R.mipmap.ic_arrow_left_black, this::onBackClick);
        ImmersionBar.with(this)
            .titleBar(binding.appBar)
            .statusBarDarkFont(true)
            .init();

        // The order of these adds sets the page indices that the "Data" extra and onMessageEvent
        // rely on.
        fragments.add(new RequestFragment());
        fragments.add(new ProcessingFragment());

        // With user input off, the user cannot swipe between pages; pages change through
        // setCurrentItem.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new DDPFragmentAdapter(this, fragments));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {

            }
        });
        // A missing extra gives 0, the request page; a value of 1 opens straight on the processing
        // page, with no animation because smoothScroll is false.
        int data = getIntent().getIntExtra("Data", 0);
        binding.viewPager.setCurrentItem(data, false);
    }

    private void onBackClick(View view) throws Throwable {
        onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RequestStopEvent event) {
        // Unlike the first jump in initView, this call uses the default smooth scroll.
        binding.viewPager.setCurrentItem(1);
    }
}
