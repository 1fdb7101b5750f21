/*
 * Shows a page with a back icon and a single action button; that button, found by the id R.id.btn
 * through the click consumer, opens PayResultActivity.
 */
package com.rendara.ui.ddp;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.rendara.R;
import com.rendara.databinding.ActivityPayCheckBinding;
import com.rendara.ui.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import app.core.clicks.ClickConsumer;

public class PayCheckActivity extends BaseActivity<ActivityPayCheckBinding> {

  @SuppressLint("NonConstantResourceId")
  public final ClickConsumer<View> call = new ClickConsumer<>(view -> onButtonClicked(view));

  @Override public int layoutId() {
    return R.layout.activity_pay_check;
  }

  @Override public void initView(Bundle savedInstanceState) {
    binding.setActivity(this);
    ImmersionBar.with(this)
        .titleBar(binding.appBar)
        .statusBarDarkFont(true)
        .init();
    binding.appBar.setLeadingIcon(R.mipmap.ic_arrow_left_black, this::onBackClicked);
    binding.appBar.setTitle("");
  }

  private void onBackClicked(View v) throws Throwable {
    onBackPressed();
  }

  /**
   * Only R.id.btn acts; any other id is ignored.
   */
  private void onButtonClicked(View v) throws Throwable {
    switch (v.getId()) {
      case R.id.btn:
        goToPayResult();
        break;
      default:
        // no ops
    }
  }

  private void goToPayResult() {
    // No extras are passed, so PayResultActivity takes its early return and keeps its layout's
    // default page.
    openActivity(PayResultActivity.class, true);
  }
}
