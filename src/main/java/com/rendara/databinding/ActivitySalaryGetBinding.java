/*
 * Exposes the activity_salary_get views as typed final fields, together with one bindable
 * GetSalaryActivity. The views are an app bar, seven MaterialButtons, a mobile number input,
 * amount and channel groups, a bank container with icon and labels, a balance view, a title and a
 * refresh layout. The static inflate and bind helpers give the layout id to ViewDataBinding, which
 * builds the subclass. That subclass passes each view into the constructor and wires click
 * handlers from the activity.
 */
package com.rendara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendara.R;
import com.rendara.ui.ddp.GetSalaryActivity;
import com.rendara.ui.widget.DDPAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySalaryGetBinding extends ViewDataBinding {
  @NonNull
  public final DDPAppBar appBar;

  @NonNull
  public final MaterialButton btnA;

  @NonNull
  public final MaterialButton btnAll;

  @NonNull
  public final MaterialButton btnB;

  @NonNull
  public final MaterialButton btnC;

  @NonNull
  public final MaterialButton btnLater;

  @NonNull
  public final MaterialButton btnMobileClear;

  @NonNull
  public final MaterialButton btnNow;

  @NonNull
  public final ConstraintLayout containerBank;

  @NonNull
  public final TextInputEditText etMobile;

  /**
   * Comes from the layout id group, not a matching name. groupChannel likewise comes from group2.
   */
  @NonNull
  public final ConstraintLayout groupAmount;

  @NonNull
  public final ConstraintLayout groupChannel;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel2;

  /**
   * Source of the click handler bound to btnLater, btnMobileClear and btnNow. It stays null until
   * setSalaryActivity runs.
   */
  @Bindable
  public GetSalaryActivity mSalaryActivity;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass its slots in exactly
   * this sequence. Seven of them are MaterialButtons, so a swap between two would pass the casts
   * but attach views to the wrong fields.
   */
  public ActivitySalaryGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DDPAppBar appBar, MaterialButton btnA, MaterialButton btnAll, MaterialButton btnB,
      MaterialButton btnC, MaterialButton btnLater, MaterialButton btnMobileClear,
      MaterialButton btnNow, ConstraintLayout containerBank, TextInputEditText etMobile,
      ConstraintLayout groupAmount, ConstraintLayout groupChannel, ImageView ivBank,
      SmartRefreshLayout refreshLayout, RelativeLayout rlAmount, TextView title,
      TextView tvBalance, TextView tvBankName, TextView tvBankNumber, TextView tvLabel,
      TextView tvLabel2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnA = btnA;
    this.btnAll = btnAll;
    this.btnB = btnB;
    this.btnC = btnC;
    this.btnLater = btnLater;
    this.btnMobileClear = btnMobileClear;
    this.btnNow = btnNow;
    this.containerBank = containerBank;
    this.etMobile = etMobile;
    this.groupAmount = groupAmount;
    this.groupChannel = groupChannel;
    this.ivBank = ivBank;
    this.refreshLayout = refreshLayout;
    this.rlAmount = rlAmount;
    this.title = title;
    this.tvBalance = tvBalance;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvLabel = tvLabel;
    this.tvLabel2 = tvLabel2;
  }

  /**
   * The implementation stores the activity, sets its dirty bit and requests a rebind that re-reads
   * the call handler.
   */
  public abstract void setSalaryActivity(@Nullable GetSalaryActivity salaryActivity);

  @Nullable
  public GetSalaryActivity getSalaryActivity() {
    return mSalaryActivity;
  }

  @NonNull
  public static ActivitySalaryGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, using the given binding component.
   */
  @NonNull
  @Deprecated
  public static ActivitySalaryGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySalaryGetBinding>inflateInternal(inflater, R.layout.activity_salary_get, null, false, component);
  }

  /**
   * With attachToRoot true the view is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySalaryGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalaryGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySalaryGetBinding>inflateInternal(inflater, R.layout.activity_salary_get, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_salary_get instead of inflating a new one.
   */
  public static ActivitySalaryGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalaryGetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySalaryGetBinding)bind(component, view, R.layout.activity_salary_get);
  }
}
