/*
 * Builds the data-binding object for a view inflated from one of this app's layouts, by checking
 * the layout resource id and the root view's tag. A static table first turns the resource id into
 * a small local number 1 to 53; getDataBinder then switches on that number and requires the view's
 * tag to match the expected "layout/<name>_0" string before calling the matching binding
 * constructor. getLayoutId runs the other way, from tag string to resource id, through a second
 * static table, and convertBrIdToString names binding variable ids through a third. All three
 * tables are filled once in static initializers, and every later call only reads them.
 */
package com.rendara;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendara.databinding.ActivityAttendanceSalaryBindingImpl;
import com.rendara.databinding.ActivityBillDetailBindingImpl;
import com.rendara.databinding.ActivityCommonWebBindingImpl;
import com.rendara.databinding.ActivityEnterpriseChooseBindingImpl;
import com.rendara.databinding.ActivityIdentifyBindingImpl;
import com.rendara.databinding.ActivityIntroBindingImpl;
import com.rendara.databinding.ActivityLoginBindingImpl;
import com.rendara.databinding.ActivityMainBindingImpl;
import com.rendara.databinding.ActivityMainV1BindingImpl;
import com.rendara.databinding.ActivityMainV3BindingImpl;
import com.rendara.databinding.ActivityMessageBindingImpl;
import com.rendara.databinding.ActivityMonthAttendanceBindingImpl;
import com.rendara.databinding.ActivityPayBindingImpl;
import com.rendara.databinding.ActivityPayCheckBindingImpl;
import com.rendara.databinding.ActivityPayResultBindingImpl;
import com.rendara.databinding.ActivityProfileBindingImpl;
import com.rendara.databinding.ActivityRecordBindingImpl;
import com.rendara.databinding.ActivityRecordDetailBindingImpl;
import com.rendara.databinding.ActivitySalaryGetBindingImpl;
import com.rendara.databinding.ActivitySplashBindingImpl;
import com.rendara.databinding.ActivityStopServiceBindingImpl;
import com.rendara.databinding.ActivityTestBindingImpl;
import com.rendara.databinding.ContentDialogBtnssBindingImpl;
import com.rendara.databinding.ContentWithAgreementBindingImpl;
import com.rendara.databinding.ContentWithConfirmBindingImpl;
import com.rendara.databinding.ContentWithPrivacyBindingImpl;
import com.rendara.databinding.DialogActivityBindingImpl;
import com.rendara.databinding.DialogContractBindingImpl;
import com.rendara.databinding.DialogPrivacyBindingImpl;
import com.rendara.databinding.DialogProgressBindingImpl;
import com.rendara.databinding.DialogUpgradeBindingImpl;
import com.rendara.databinding.DialogWithdrawBonusBindingImpl;
import com.rendara.databinding.FragmentAttendanceCalendarBindingImpl;
import com.rendara.databinding.FragmentAttendanceListBindingImpl;
import com.rendara.databinding.FragmentBillBindingImpl;
import com.rendara.databinding.FragmentDdpBindingImpl;
import com.rendara.databinding.FragmentMineBindingImpl;
import com.rendara.databinding.FragmentProcessingBindingImpl;
import com.rendara.databinding.FragmentRecordBindingImpl;
import com.rendara.databinding.FragmentRequestBindingImpl;
import com.rendara.databinding.HomeDrawerBindingImpl;
import com.rendara.databinding.ItemAttendanceDayBindingImpl;
import com.rendara.databinding.ItemAttendanceListDayBindingImpl;
import com.rendara.databinding.ItemAttendanceMonthBindingImpl;
import com.rendara.databinding.ItemEnterpriseBindingImpl;
import com.rendara.databinding.ItemMessageBindingImpl;
import com.rendara.databinding.ItemRecordBindingImpl;
import com.rendara.databinding.ItemSalaryBindingImpl;
import com.rendara.databinding.LayoutKeyboardBindingImpl;
import com.rendara.databinding.SheetBiometricBindingImpl;
import com.rendara.databinding.SheetCalendarBindingImpl;
import com.rendara.databinding.SheetSalaryBindingImpl;
import com.rendara.databinding.ViewFloatingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper, so the data binding library can call it for this
 * package's layouts. collectDependencies lists one further mapper to consult. A null return from
 * getDataBinder means "not one of mine" rather than an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. The
   * "localizedLayoutId > 0" test in both getDataBinder overloads treats 0 as "layout not handled
   * here", so no constant may ever be 0. Each value must also be distinct, or two layouts would
   * share a switch case.
   */
  private static final int LAYOUT_ACTIVITYATTENDANCESALARY = 1;

  private static final int LAYOUT_ACTIVITYBILLDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 3;

  private static final int LAYOUT_ACTIVITYENTERPRISECHOOSE = 4;

  private static final int LAYOUT_ACTIVITYIDENTIFY = 5;

  private static final int LAYOUT_ACTIVITYINTRO = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMAINV1 = 9;

  private static final int LAYOUT_ACTIVITYMAINV3 = 10;

  private static final int LAYOUT_ACTIVITYMESSAGE = 11;

  private static final int LAYOUT_ACTIVITYMONTHATTENDANCE = 12;

  private static final int LAYOUT_ACTIVITYPAY = 13;

  private static final int LAYOUT_ACTIVITYPAYCHECK = 14;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 15;

  private static final int LAYOUT_ACTIVITYPROFILE = 16;

  private static final int LAYOUT_ACTIVITYRECORD = 17;

  private static final int LAYOUT_ACTIVITYRECORDDETAIL = 18;

  private static final int LAYOUT_ACTIVITYSALARYGET = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYSTOPSERVICE = 21;

  private static final int LAYOUT_ACTIVITYTEST = 22;

  /**
   * Unusual layout names such as this one are kept exactly as the resource name, because the same
   * spelling must appear in R.layout, in the tag literal and in the InnerLayoutIdLookup key.
   */
  private static final int LAYOUT_CONTENTDIALOGBTNSS = 23;

  private static final int LAYOUT_CONTENTWITHAGREEMENT = 24;

  private static final int LAYOUT_CONTENTWITHCONFIRM = 25;

  private static final int LAYOUT_CONTENTWITHPRIVACY = 26;

  private static final int LAYOUT_DIALOGACTIVITY = 27;

  private static final int LAYOUT_DIALOGCONTRACT = 28;

  private static final int LAYOUT_DIALOGPRIVACY = 29;

  private static final int LAYOUT_DIALOGPROGRESS = 30;

  private static final int LAYOUT_DIALOGUPGRADE = 31;

  private static final int LAYOUT_DIALOGWITHDRAWBONUS = 32;

  private static final int LAYOUT_FRAGMENTATTENDANCECALENDAR = 33;

  private static final int LAYOUT_FRAGMENTATTENDANCELIST = 34;

  private static final int LAYOUT_FRAGMENTBILL = 35;

  private static final int LAYOUT_FRAGMENTDDP = 36;

  private static final int LAYOUT_FRAGMENTMINE = 37;

  private static final int LAYOUT_FRAGMENTPROCESSING = 38;

  private static final int LAYOUT_FRAGMENTRECORD = 39;

  private static final int LAYOUT_FRAGMENTREQUEST = 40;

  private static final int LAYOUT_HOMEDRAWER = 41;

  private static final int LAYOUT_ITEMATTENDANCEDAY = 42;

  private static final int LAYOUT_ITEMATTENDANCELISTDAY = 43;

  private static final int LAYOUT_ITEMATTENDANCEMONTH = 44;

  private static final int LAYOUT_ITEMENTERPRISE = 45;

  private static final int LAYOUT_ITEMMESSAGE = 46;

  private static final int LAYOUT_ITEMRECORD = 47;

  private static final int LAYOUT_ITEMSALARY = 48;

  private static final int LAYOUT_LAYOUTKEYBOARD = 49;

  private static final int LAYOUT_SHEETBIOMETRIC = 50;

  private static final int LAYOUT_SHEETCALENDAR = 51;

  private static final int LAYOUT_SHEETSALARY = 52;

  /**
   * 53 is the highest local id and also the number of layouts, and it matches the initial
   * capacities given to both lookup tables below.
   */
  private static final int LAYOUT_VIEWFLOATING = 53;

  /**
   * Maps an R.layout resource id to the local constant above. The capacity of 53 is only a
   * starting size; the array grows if more entries are put. Keys are resource ids, which are not
   * small or contiguous, so the local constants give the switch a compact range.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Each put pairs one layout resource with its local constant. Supporting a new layout takes
    // four matching edits: a new constant, a put here, a case in getDataBinder, and a tag entry in
    // InnerLayoutIdLookup. Missing the put alone makes getDataBinder return null for that layout,
    // even though its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance_salary, LAYOUT_ACTIVITYATTENDANCESALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_detail, LAYOUT_ACTIVITYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_choose, LAYOUT_ACTIVITYENTERPRISECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identify, LAYOUT_ACTIVITYIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_v1, LAYOUT_ACTIVITYMAINV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_v3, LAYOUT_ACTIVITYMAINV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_month_attendance, LAYOUT_ACTIVITYMONTHATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_check, LAYOUT_ACTIVITYPAYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_detail, LAYOUT_ACTIVITYRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salary_get, LAYOUT_ACTIVITYSALARYGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stop_service, LAYOUT_ACTIVITYSTOPSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dialog_btnss, LAYOUT_CONTENTDIALOGBTNSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_with_agreement, LAYOUT_CONTENTWITHAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_with_confirm, LAYOUT_CONTENTWITHCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_with_privacy, LAYOUT_CONTENTWITHPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity, LAYOUT_DIALOGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contract, LAYOUT_DIALOGCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upgrade, LAYOUT_DIALOGUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_bonus, LAYOUT_DIALOGWITHDRAWBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendance_calendar, LAYOUT_FRAGMENTATTENDANCECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendance_list, LAYOUT_FRAGMENTATTENDANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill, LAYOUT_FRAGMENTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ddp, LAYOUT_FRAGMENTDDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_processing, LAYOUT_FRAGMENTPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request, LAYOUT_FRAGMENTREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_drawer, LAYOUT_HOMEDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_day, LAYOUT_ITEMATTENDANCEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_list_day, LAYOUT_ITEMATTENDANCELISTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_month, LAYOUT_ITEMATTENDANCEMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enterprise, LAYOUT_ITEMENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record, LAYOUT_ITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_salary, LAYOUT_ITEMSALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_keyboard, LAYOUT_LAYOUTKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_biometric, LAYOUT_SHEETBIOMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_calendar, LAYOUT_SHEETCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_salary, LAYOUT_SHEETSALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_floating, LAYOUT_VIEWFLOATING);
  }

  /**
   * Single-root variant: turns a layout resource id plus its inflated root view into a concrete
   * binding. It returns null when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP. It throws when
   * the layout is known but the view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids give 0 here. For example, a layout id from another module is absent
    // from the table, so the method skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case. The null check comes before the switch, so
      // a known layout whose root has no tag always fails with RuntimeException and never reaches
      // the per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed: the lookup table only ever yields the 53 constants, and each
      // has a case, so a positive localizedLayoutId always hits a case that either returns or
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYATTENDANCESALARY: {
          // The comparison calls equals on the string literal, so a non-String tag (for example an
          // Integer set by other code) simply fails the test and reaches the
          // IllegalArgumentException below, rather than causing a ClassCastException or
          // NullPointerException.
          if ("layout/activity_attendance_salary_0".equals(tag)) {
            // Worked path for this case: layoutId R.layout.activity_attendance_salary maps to 1,
            // case 1 is taken, and the tag "layout/activity_attendance_salary_0" passes the equals
            // test. The component and view are then handed unchanged to the binding constructor.
            return new ActivityAttendanceSalaryBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch such as a view inflated from a
          // different layout shows in the error which tag was actually present.
          throw new IllegalArgumentException("The tag for activity_attendance_salary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLDETAIL: {
          if ("layout/activity_bill_detail_0".equals(tag)) {
            return new ActivityBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEB: {
          if ("layout/activity_common_web_0".equals(tag)) {
            return new ActivityCommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISECHOOSE: {
          if ("layout/activity_enterprise_choose_0".equals(tag)) {
            return new ActivityEnterpriseChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTIFY: {
          if ("layout/activity_identify_0".equals(tag)) {
            return new ActivityIdentifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Worked path: layoutId R.layout.activity_main gives local id 8. A tag
        // "layout/activity_main_0" returns ActivityMainBindingImpl. A tag
        // "layout/activity_main_v1_0" on the same call throws, because the tag must belong to the
        // requested layout, not to a similarly named one.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_main_v1 and activity_main_v3 are separate layouts with their own ids, tags and
        // binding classes; nothing here links them to activity_main.
        case  LAYOUT_ACTIVITYMAINV1: {
          if ("layout/activity_main_v1_0".equals(tag)) {
            return new ActivityMainV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINV3: {
          if ("layout/activity_main_v3_0".equals(tag)) {
            return new ActivityMainV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONTHATTENDANCE: {
          if ("layout/activity_month_attendance_0".equals(tag)) {
            return new ActivityMonthAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_month_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYCHECK: {
          if ("layout/activity_pay_check_0".equals(tag)) {
            return new ActivityPayCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYRESULT: {
          if ("layout/activity_pay_result_0".equals(tag)) {
            return new ActivityPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDDETAIL: {
          if ("layout/activity_record_detail_0".equals(tag)) {
            return new ActivityRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALARYGET: {
          if ("layout/activity_salary_get_0".equals(tag)) {
            return new ActivitySalaryGetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_salary_get is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOPSERVICE: {
          if ("layout/activity_stop_service_0".equals(tag)) {
            return new ActivityStopServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stop_service is invalid. Received: " + tag);
        }
        // Every case follows the same shape: one exact tag literal, one constructor, otherwise
        // throw. A new case copied from another must change all three names, or the tag check will
        // reject valid views.
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDIALOGBTNSS: {
          if ("layout/content_dialog_btnss_0".equals(tag)) {
            return new ContentDialogBtnssBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_dialog_btnss is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTWITHAGREEMENT: {
          if ("layout/content_with_agreement_0".equals(tag)) {
            return new ContentWithAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_with_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTWITHCONFIRM: {
          if ("layout/content_with_confirm_0".equals(tag)) {
            return new ContentWithConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_with_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTWITHPRIVACY: {
          if ("layout/content_with_privacy_0".equals(tag)) {
            return new ContentWithPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_with_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVITY: {
          if ("layout/dialog_activity_0".equals(tag)) {
            return new DialogActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTRACT: {
          if ("layout/dialog_contract_0".equals(tag)) {
            return new DialogContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPGRADE: {
          if ("layout/dialog_upgrade_0".equals(tag)) {
            return new DialogUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upgrade is invalid. Received: " + tag);
        }
        // Tag literals end in "_0", and InnerLayoutIdLookup uses the same suffix; the two must
        // stay identical character for character.
        case  LAYOUT_DIALOGWITHDRAWBONUS: {
          if ("layout/dialog_withdraw_bonus_0".equals(tag)) {
            return new DialogWithdrawBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENDANCECALENDAR: {
          if ("layout/fragment_attendance_calendar_0".equals(tag)) {
            return new FragmentAttendanceCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendance_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENDANCELIST: {
          if ("layout/fragment_attendance_list_0".equals(tag)) {
            return new FragmentAttendanceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendance_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILL: {
          if ("layout/fragment_bill_0".equals(tag)) {
            return new FragmentBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDDP: {
          if ("layout/fragment_ddp_0".equals(tag)) {
            return new FragmentDdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ddp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROCESSING: {
          if ("layout/fragment_processing_0".equals(tag)) {
            return new FragmentProcessingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUEST: {
          if ("layout/fragment_request_0".equals(tag)) {
            return new FragmentRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDRAWER: {
          if ("layout/home_drawer_0".equals(tag)) {
            return new HomeDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_drawer is invalid. Received: " + tag);
        }
        // Item layouts use the same single-root path as activity layouts; nothing here
        // distinguishes list items from screens.
        case  LAYOUT_ITEMATTENDANCEDAY: {
          if ("layout/item_attendance_day_0".equals(tag)) {
            return new ItemAttendanceDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendance_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENDANCELISTDAY: {
          if ("layout/item_attendance_list_day_0".equals(tag)) {
            return new ItemAttendanceListDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendance_list_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENDANCEMONTH: {
          if ("layout/item_attendance_month_0".equals(tag)) {
            return new ItemAttendanceMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendance_month is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTERPRISE: {
          if ("layout/item_enterprise_0".equals(tag)) {
            return new ItemEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_enterprise is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORD: {
          if ("layout/item_record_0".equals(tag)) {
            return new ItemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALARY: {
          if ("layout/item_salary_0".equals(tag)) {
            return new ItemSalaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_salary is invalid. Received: " + tag);
        }
        // The layout named layout_keyboard gets the tag "layout/layout_keyboard_0", with the word
        // layout appearing twice. That doubling is expected, and the tag must not be shortened.
        case  LAYOUT_LAYOUTKEYBOARD: {
          if ("layout/layout_keyboard_0".equals(tag)) {
            return new LayoutKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETBIOMETRIC: {
          if ("layout/sheet_biometric_0".equals(tag)) {
            return new SheetBiometricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_biometric is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETCALENDAR: {
          if ("layout/sheet_calendar_0".equals(tag)) {
            return new SheetCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETSALARY: {
          if ("layout/sheet_salary_0".equals(tag)) {
            return new SheetSalaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_salary is invalid. Received: " + tag);
        }
        // Last case, local id 53, the highest value in INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_VIEWFLOATING: {
          if ("layout/view_floating_0".equals(tag)) {
            return new ViewFloatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_floating is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the lookup returned 0, because every case inside the switch either returns
    // or throws. Returning null lets the caller try other mappers for the same layout.
    return null;
  }

  /**
   * Array variant, for a layout inflated into several root views. A null or empty array returns
   * null before any lookup, so no exception is thrown for it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
        return null;
    }
    // Uses the same table as the single-view overload, so a layout known here is also known there.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first view has no tag throws before
        // the switch is reached.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check any input reaches the null return below.
      // The only outcomes are null, or the RuntimeException for a missing tag on a known layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup, from a root view tag string back to its R.layout id. It returns 0 both for a
   * null tag and for a tag not in InnerLayoutIdLookup, so callers cannot tell those two cases
   * apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for unknown keys. The ternary below checks for that before
    // unboxing, so an unknown tag such as "layout/other_0" yields 0 instead of a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. For example, 1 gives "item" and
   * 2 gives "vm". Ids outside 0 to 2 get null from SparseArray.get, so callers must handle a null
   * name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns the other mapper this one depends on, in a new list on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new mapper instance, and nothing is cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The fully qualified name avoids a clash with this class, which has the same simple name
    // DataBinderMapperImpl. The added mapper is the one from the
    // androidx.databinding.library.baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table of binding variable names, keyed by id. Id 0 is "_all" and the others are
   * variable names. The map is a public static field, so any code can read it and could also
   * change it.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 3 matches the three puts in the static block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The ids 0, 1 and 2 must stay in step with the ids used wherever these variables are
      // referenced, because convertBrIdToString returns whatever name is stored under the id it is
      // given.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "vm");
    }

    /**
     * The private constructor means the class is used only through its static sKeys field and is
     * never instantiated.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId. It is the inverse of the tag checks in
   * getDataBinder: each key here must equal the literal in the matching case. Otherwise
   * getLayoutId finds a layout whose binding getDataBinder then rejects, or the reverse.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 53 becomes a table of 64
     * slots with a resize threshold of 48. The 53 puts below therefore cross that threshold once,
     * and the table doubles to 128 during static initialization.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Example entry: the key "layout/activity_attendance_salary_0" maps to
      // R.layout.activity_attendance_salary. getLayoutId with that string returns the same
      // resource id that getDataBinder maps to local id 1.
      sKeys.put("layout/activity_attendance_salary_0", R.layout.activity_attendance_salary);
      sKeys.put("layout/activity_bill_detail_0", R.layout.activity_bill_detail);
      sKeys.put("layout/activity_common_web_0", R.layout.activity_common_web);
      sKeys.put("layout/activity_enterprise_choose_0", R.layout.activity_enterprise_choose);
      sKeys.put("layout/activity_identify_0", R.layout.activity_identify);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_v1_0", R.layout.activity_main_v1);
      sKeys.put("layout/activity_main_v3_0", R.layout.activity_main_v3);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_month_attendance_0", R.layout.activity_month_attendance);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_pay_check_0", R.layout.activity_pay_check);
      sKeys.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_record_0", R.layout.activity_record);
      sKeys.put("layout/activity_record_detail_0", R.layout.activity_record_detail);
      sKeys.put("layout/activity_salary_get_0", R.layout.activity_salary_get);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stop_service_0", R.layout.activity_stop_service);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/content_dialog_btnss_0", R.layout.content_dialog_btnss);
      sKeys.put("layout/content_with_agreement_0", R.layout.content_with_agreement);
      sKeys.put("layout/content_with_confirm_0", R.layout.content_with_confirm);
      sKeys.put("layout/content_with_privacy_0", R.layout.content_with_privacy);
      sKeys.put("layout/dialog_activity_0", R.layout.dialog_activity);
      sKeys.put("layout/dialog_contract_0", R.layout.dialog_contract);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/dialog_upgrade_0", R.layout.dialog_upgrade);
      sKeys.put("layout/dialog_withdraw_bonus_0", R.layout.dialog_withdraw_bonus);
      sKeys.put("layout/fragment_attendance_calendar_0", R.layout.fragment_attendance_calendar);
      sKeys.put("layout/fragment_attendance_list_0", R.layout.fragment_attendance_list);
      sKeys.put("layout/fragment_bill_0", R.layout.fragment_bill);
      sKeys.put("layout/fragment_ddp_0", R.layout.fragment_ddp);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_processing_0", R.layout.fragment_processing);
      sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
      sKeys.put("layout/fragment_request_0", R.layout.fragment_request);
      sKeys.put("layout/home_drawer_0", R.layout.home_drawer);
      sKeys.put("layout/item_attendance_day_0", R.layout.item_attendance_day);
      sKeys.put("layout/item_attendance_list_day_0", R.layout.item_attendance_list_day);
      sKeys.put("layout/item_attendance_month_0", R.layout.item_attendance_month);
      sKeys.put("layout/item_enterprise_0", R.layout.item_enterprise);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_record_0", R.layout.item_record);
      sKeys.put("layout/item_salary_0", R.layout.item_salary);
      sKeys.put("layout/layout_keyboard_0", R.layout.layout_keyboard);
      sKeys.put("layout/sheet_biometric_0", R.layout.sheet_biometric);
      sKeys.put("layout/sheet_calendar_0", R.layout.sheet_calendar);
      sKeys.put("layout/sheet_salary_0", R.layout.sheet_salary);
      // Last of the 53 entries; their count equals the 53 entries in INTERNAL_LAYOUT_ID_LOOKUP,
      // one per layout.
      sKeys.put("layout/view_floating_0", R.layout.view_floating);
    }

    /**
     * Like InnerBrLookup, this class has only a static table and a private constructor, so it is
     * never instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}
