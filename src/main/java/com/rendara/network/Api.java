/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Every method sends a POST to a path
 * relative to the base URL given to DataSource.init, and returns a Flowable wrapping a Reply
 * around the payload type. Parameters marked @Body are serialized by the converter factory that
 * DataSource installs, and methods without one post an empty body. RxResultHelper.handleResult
 * turns a Reply into its data or a DDPError, ScheduleCompat.apply sets the threads, and a
 * DDPSubscriber receives the outcome.
 */
package com.rendara.network;

import com.rendara.model.Reply;
import com.rendara.model.req.ActivityWithdrawBody;
import com.rendara.model.req.AttendanceBody;
import com.rendara.model.req.EnterBody;
import com.rendara.model.req.EnterpriseAccountBody;
import com.rendara.model.req.EnvBody;
import com.rendara.model.req.IdBody;
import com.rendara.model.req.IdentifyBody;
import com.rendara.model.req.IdentifyEnterpriseBody;
import com.rendara.model.req.LoginBody;
import com.rendara.model.req.MobileBody;
import com.rendara.model.req.PageBody;
import com.rendara.model.req.WithdrawBody;
import com.rendara.model.res.Attendance;
import com.rendara.model.res.ContractRes;
import com.rendara.model.res.Enterprise;
import com.rendara.model.res.EnterpriseAccountInfo;
import com.rendara.model.res.Message;
import com.rendara.model.res.MonthAttendance;
import com.rendara.model.res.PayResultRes;
import com.rendara.model.res.Profile;
import com.rendara.model.res.Record;
import com.rendara.model.res.UrlRes;
import com.rendara.model.res.WithdrawQuery;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit.create generates the implementation, so each call builds a new cold Flowable and no
 * request is sent until it is subscribed. enterEnterprise and identifyWithEnterprise share the
 * worker/addEmployeeAccount path but differ in body type and in the payload read back: Object
 * versus Profile. Paths carry no leading slash, so they resolve beneath the base URL's path
 * instead of replacing it, and Retrofit requires that base URL to end with a slash.
 */
public interface Api {
    /**
     * 短信验证码
     * @param body MobileBody
     * @return Flowable<Reply<Object>>
     */
    @POST("worker/captcha")
    Flowable<Reply<Object>> getSms(@Body MobileBody body);

    /**
     * 登录
     * @param body LoginBody
     * @return Flowable<Reply<Profile>>
     */
    @POST("worker/login")
    Flowable<Reply<Profile>> login(@Body LoginBody body);

    /**
     * 企业认证
     * @param body IdentifyBody
     * @return Flowable<Reply<Profile>>
     */
    @POST("worker/validateEmployeeInfo")
    Flowable<Reply<Profile>> identify(@Body IdentifyBody body);

    /**
     * 获取用户信息
     * @return Flowable<Reply<Profile>>
     */
    @POST("worker/getEmployeeInfo")
    Flowable<Reply<Profile>> profile();

    /**
     * 登出
     * @return Flowable<Reply<Object>>
     */
    @POST("worker/logout")
    Flowable<Reply<Object>> logout();

    /**
     * 签约合同
     * @return Flowable<Reply<ContractRes>>
     */
    @POST("worker/esign/initiateEsigning")
    Flowable<Reply<ContractRes>> requestContract();

    /**
     * 获取每日出勤
     * @param body AttendanceBody
     * @return Flowable<Reply<List<Attendance>>>
     */
    @POST("worker/employeeDailyStatistics/list")
    Flowable<Reply<List<Attendance>>> getAttendance(@Body AttendanceBody body);

    /**
     * 获取待结算工资
     * @return Flowable<Reply<WithdrawQuery>>
     */
    @POST("worker/employeeWage/currentWage")
    Flowable<Reply<WithdrawQuery>> withdrawQuery();

    /**
     * 申请提现
     * @param body WithdrawBody
     * @return Flowable<Reply<PayResultRes>>
     */
    @POST("worker/withdrewOrder/withdrew")
    Flowable<Reply<PayResultRes>> withdraw(@Body WithdrawBody body);

    /**
     * 我要入驻
     * @param body EnterBody
     * @return Flowable<Reply<Object>>
     */
    @POST("worker/addEmployeeAccount")
    Flowable<Reply<Object>> enterEnterprise(@Body EnterBody body);

    /**
     * 劳动者提现记录
     * @param body PageBody
     * @return Flowable<Reply<Record>>
     */
    @POST("worker/withdrewOrder/list")
    Flowable<Reply<Record>> getRecords(@Body PageBody body);

    /**
     * Fetches one withdrawal record, with the IdBody naming it; the payload parses into the same
     * Record type the paged getRecords list uses. Like the other calls it emits one Reply and
     * completes, and non-2xx responses arrive through onError as a retrofit2 HttpException.
     */
    @POST("worker/withdrewOrder/detail")
    Flowable<Reply<Record>> getRecordDetail(@Body IdBody body);

    /**
     * 获取消息列表
     * @param body PageBody
     * @return Flowable<Reply<Message>>
     */
    @POST("worker/message/list")
    Flowable<Reply<Message>> getMessage(@Body PageBody body);

    /**
     * 获取入驻企业
     * @return Flowable<Reply<Enterprise>>
     */
    @POST("worker/getEnterpriseList")
    Flowable<Reply<Enterprise>> enterprises(@Body PageBody body);

    /**
     * 设置主企业
     * @return Flowable<Reply<Object>>
     */
    @POST("worker/setUsingAccount")
    Flowable<Reply<Object>> setMainEnterprise(@Body IdBody body);

    /**
     * 我入驻Plus入驻
     */
    @POST("worker/addEmployeeAccount")
    Flowable<Reply<Profile>> identifyWithEnterprise(@Body IdentifyEnterpriseBody body);

    /**
     * 获取所有账户
     */
    @POST("worker/getEmployeeAccountList")
    Flowable<Reply<EnterpriseAccountInfo>> getEnterpriseAccounts(@Body EnterpriseAccountBody body);

    /**
     * 劳动者活动提现
     * @param body ActivityWithdrawBody
     * @return Flowable<Reply<Object>>
     */
    @POST("worker/activityController/withdrew")
    Flowable<Reply<Object>> activityWithdraw(@Body ActivityWithdrawBody body);

    /**
     * 获取劳动者平台经营所得(月)
     * @param body AttendanceBody
     * @return Flowable<Reply<MonthAttendance>>
     */
    @POST("worker/employeeMonthWage/detail")
    Flowable<Reply<MonthAttendance>> getMonthAttendance(@Body AttendanceBody body);

    /**
     * 同意协议
     */
    @POST("worker/agreeAgreement")
    Flowable<Reply<Object>> agreeProtocol();

    /**
     * 同意合同解约
     */
    @POST("worker/agreeToQuit")
    Flowable<Reply<Object>> quitAgreement();

    /**
     * 获取用户协议
     */
    @POST("worker/common/userAgreement/get")
    Flowable<Reply<UrlRes>> fetchProtocol(@Body EnvBody body);
}
