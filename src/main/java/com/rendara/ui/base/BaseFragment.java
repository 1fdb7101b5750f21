/*
 * Base for data-bound fragments: onCreateView inflates layoutId() into binding, runs initView and
 * registers with the default EventBus, which onDestroy undoes. The class's simple name becomes
 * pageName, which marks the analytics page start in onResume and page end in onPause.
 */
package com.rendara.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.rendara.model.MessageEvent;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {


    public B binding;
    /**
     * Host context, stored in onAttach before any view is created.
     */
    public Context context;
    public String pageName;



    public abstract int layoutId();

    public boolean needsEventBus() {
        return true;
    }

    @Override

    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        pageName = getClass().getSimpleName();
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        initView(savedInstanceState);
        // onCreateView can run again for the same instance, for example when it comes back from
        // the back stack, so the isRegistered guard keeps it from registering a second time.
        if (needsEventBus()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        return binding.getRoot();
    }

    public abstract void initView(Bundle savedInstanceState);


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    @Override
    public void onDestroy() {
        if (needsEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
    }

}
