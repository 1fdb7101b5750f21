/*
 * Shows the stop request page and sends the stop request when its button is pressed. The layout
 * reaches clickHandler through the binding variable set in initView. A click on the view with id
 * btn calls requestQuit. On success, requestQuit posts a RequestStopEvent, and StopServiceActivity
 * turns that event into a switch to the processing page.
 */
package com.rendara.ui.mine.stop;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.rendara.R;
import com.rendara.databinding.FragmentRequestBinding;
import com.rendara.model.event.RequestStopEvent;
import com.rendara.network.DDPSubscriber;
import com.rendara.network.DataSource;
import com.rendara.network.RxResultHelper;
import com.rendara.network.ScheduleCompat;
import com.rendara.network.ex.DDPError;
import com.rendara.ui.base.BaseFragment;

import app.core.clicks.ClickConsumer;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class RequestFragment extends BaseFragment<FragmentRequestBinding> {

    @Override
    public int layoutId() {
        return R.layout.fragment_request;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setRequestFragment(this);
    }

    private void onButtonClick(View view) throws Throwable {
        if (view.getId() == R.id.btn) {
            requestQuit();
        }
    }

    /**
     * Public so the data-bound layout can attach it; ClickConsumer wraps onButtonClick, which
     * ignores every id except btn.
     */
    @SuppressLint("NonConstantResourceId")
    public final ClickConsumer<View> clickHandler = new ClickConsumer<>(this::onButtonClick);

    private void requestQuit() {
        DataSource.shared().api().quitAgreement()
            .compose(ScheduleCompat.apply())
            .compose(RxResultHelper.handleResult())
            .subscribeWith(new DDPSubscriber<Object>(context, true) {
                @Override
                public void failure(DDPError error) {
                    // On failure the page does not change; the user only sees a toast with the
                    // error's global message.
                    ToastUtils.show(RequestFragment.this.context,
                            error.getGlobalMessage(RequestFragment.this.context));
                }

                @Override
                public void success(Object data) {
                    EventBus.getDefault().post(new RequestStopEvent());
                }
            });
    }

}
