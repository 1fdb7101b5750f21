/*
 * Base for data-bound activities: onCreate runs the onBeforeCreate hook, inflates layoutId() into
 * binding, calls initView, then registers with the default EventBus and the shared ActivityStack,
 * and onDestroy undoes both registrations. Subclasses supply layoutId and initView and may
 * override needsEventBus and onBeforeCreate. Any activity on the bus can be closed from elsewhere
 * by a finish MessageEvent that names its class, and every pause and resume is reported to the
 * analytics agent.
 */
package com.rendara.ui.base;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import com.rendara.model.EventType;
import com.rendara.model.MessageEvent;
import com.rendara.ui.widget.fly.FloatingContainerView;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import app.util.ActivityStack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Set to this in onCreate, so it is still null inside onBeforeCreate and in field
     * initializers.
     */
    public Context activityContext;
    public B binding;
    /**
     * Built while the instance is constructed, from this activity's own lifecycle, so it follows
     * the activity from creation on.
     */
    public LifecycleProvider<Lifecycle.Event> lifecycleProvider = AndroidLifecycle.createLifecycleProvider(this);
    public FloatingContainerView mFloatingContainer;
    public boolean hasShownFloatingPanel = false;


    public abstract void initView(Bundle savedInstanceState);


    /**
     * Read both when registering and when unregistering, so an override must return the same value
     * for the whole life of the instance.
     */
    public boolean needsEventBus() {
        return true;
    }


    public String getFloatingTag() {
        return null;
    }


    /**
     * 打开新页面
     */
    public void openActivity(Class toActivity, boolean isFinish) {
        startActivity(new Intent(activityContext, toActivity));
        if (isFinish) finish();
    }

    public void openActivityWithTransition(Class toActivity, boolean isFinish) {
        // requires API >= 21
        startActivity(new Intent(activityContext, toActivity), ActivityOptions.makeSceneTransitionAnimation(this).toBundle());

        if (isFinish) finish();
    }

    /**
     * When sharedViewName is null, sharedView is ignored and a plain scene transition is used.
     */
    public void openActivityWithSharedElement(Class toActivity, View sharedView, String sharedViewName, boolean isFinish) {
        Intent intent = new Intent(activityContext, toActivity);

        ActivityOptions options;
        if (sharedViewName == null) {
            options = ActivityOptions.makeSceneTransitionAnimation(this);
        } else {
            // requires API >= 21
            options = ActivityOptions.makeSceneTransitionAnimation(this, sharedView, sharedViewName);
        }

        startActivity(intent, options.toBundle());
        if (isFinish) {
            finish();
        }
    }

    public void onBeforeCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so overrides see the saved state before the framework
        // restores views and fragments; binding and activityContext are not set yet.
        onBeforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activityContext = this;
        // initView below relies on binding being non-null, so the layout must be inflated first.
        binding = DataBindingUtil.setContentView(this, layoutId());

        initView(savedInstanceState);



        // The isRegistered check matters because EventBus throws when the same subscriber is
        // registered twice.
        if (needsEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Removed again in onDestroy, so the stack holds only activities that have not yet been
        // destroyed.
        ActivityStack.getInstance().pushActivity(BaseActivity.this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        PushAgent.getInstance(activityContext).onAppStart();
    }

    public abstract int layoutId();

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {

        super.onStop();

    }


    @Override
    public void onDestroy() {
        if (needsEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        ActivityStack.getInstance().removeActivity(BaseActivity.this);
        mFloatingContainer = null;
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

        if (event.eventType == EventType.finish) {// finish activity
            // The event's Bundle must hold a Serializable List of classes under "Data"; a missing
            // entry comes back null and the event is ignored.
            List<Class> needsFinishActivities = (List<Class>) event.argument.getSerializable("Data");
            // Matches the exact runtime class, so listing a superclass finishes nothing; for
            // example a list holding CommonWebActivity finishes every open CommonWebActivity that
            // is on the bus.
            if (needsFinishActivities != null && needsFinishActivities.contains(getClass())) {
                finish();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
