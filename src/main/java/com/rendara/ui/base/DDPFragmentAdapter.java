/*
 * ViewPager2 adapter over a fixed list of fragments supplied by the caller: the page count is the
 * list size, and each position returns the fragment instance already in the list instead of
 * creating a new one.
 */
package com.rendara.ui.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class DDPFragmentAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public DDPFragmentAdapter(@NonNull FragmentActivity fragmentActivity,List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position must be within 0 to size minus 1, which getItemCount guarantees to ViewPager2.
        return fragments.get(position);
    }
}
