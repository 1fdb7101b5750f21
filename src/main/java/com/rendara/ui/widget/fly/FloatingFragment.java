/*
 * Attaches a floating overlay to its host activity. Once the activity is created, it adds a
 * FloatingContainerView over the whole content area and hands it to BaseActivity. It removes the
 * overlay when a FloatingDismissEvent arrives on the event bus, with registration in onCreate
 * paired with unregistration in onDestroy.
 */
package com.rendara.ui.widget.fly;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rendara.model.event.FloatingDismissEvent;
import com.rendara.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class FloatingFragment extends Fragment {

    private FloatingContainerView containerView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        // Only BaseActivity hosts get an overlay; otherwise containerView stays null and dismiss
        // events do nothing.
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            containerView = new FloatingContainerView(activity);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            activity.addContentView(containerView, layoutParams);
            baseActivity.mFloatingContainer = containerView;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where views may be removed from their
     * parent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FloatingDismissEvent dismissEvent) {
        if (containerView != null) {
            ViewGroup parent = (ViewGroup) containerView.getParent();
            parent.removeView(containerView);
        }
    }
}
