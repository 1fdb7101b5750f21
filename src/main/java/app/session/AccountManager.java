/*
 * Keeps the signed-in session for the app, with one shared instance reached through getInstance.
 * The token and profile are cached in fields and written to KeyValueStore, so reads use the
 * in-memory copy first and fall back to the store. login saves both and then pushes the user's
 * details to the Unicorn customer-service SDK and MobclickAgent analytics. logout clears both and
 * signs out of those two SDKs. The same store also holds separate values: the last login account,
 * the privacy-agreement status and a comma-joined list of activity names.
 */
package app.session;

import android.content.Context;
import android.text.TextUtils;

import com.rendara.conf.GsonSingleton;
import com.rendara.model.UnicornData;
import com.rendara.model.res.Profile;
import com.google.gson.reflect.TypeToken;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.umeng.analytics.MobclickAgent;

import app.util.AppUtils;
import app.util.KeyValueStore;

import lib.channel.ChannelUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * 用户信息管理者
 */
public class AccountManager {

    private static final String LAST_LOGIN_ACCOUNT_KEY = "LAST_LOGIN_ACCOUNT";

    /**
     * Held only in memory and never written to the store.
     */
    private String referrer;

    /**
     * In-memory copy of the token; while it is null or empty, getToken reads the store instead.
     */
    private String token;

    /**
     * In-memory copy of the profile; null means getProfile will try the store.
     */
    private Profile profile;

    /**
     * 获取浏览的界面集合
     */
    private String getActivities(Context context) {
        String activities = KeyValueStore.get(context).getString("DDPActivities");
        // An absent entry becomes an empty string, so addActivity and hasActivity can append and
        // split without null checks.
        return activities == null ? "" : activities;
    }

    public void addActivity(Context context, String activity){
        String activities = getActivities(context);
        // A comma is always prepended, so the first add on an empty list stores ",A" and a second
        // add gives ",A,B"; duplicates are not filtered.
        KeyValueStore.get(context).putObject("DDPActivities",
                new StringBuilder(activities).append(",").append(activity));
    }

    /**
     * 获取 AccountManager 单例实例
     *
     * 其中，{@link SingletonHolder} 持有 SINGLETON 单例；
     * JVM 会保证该常量（单例）只被初始化一次，且只在第一次调用 {@link SingletonHolder#getInstance()} 时进行初始化
     *
     * @return 可用的 AccountManager 单例实例
     */
    public static AccountManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Private so that only SingletonHolder creates the instance.
     */
    private AccountManager() {
    }

    public void saveLastLoginAccount(Context context, String lastLoginAccount) {
        KeyValueStore.get(context).putString(AccountManager.LAST_LOGIN_ACCOUNT_KEY, lastLoginAccount);
    }

    public String getLastLoginAccount(Context context) {
        String lastLoginAccount = KeyValueStore.get(context).getString(AccountManager.LAST_LOGIN_ACCOUNT_KEY);
        // Returns an empty string rather than null when no account has been saved.
        return lastLoginAccount == null ? "" : lastLoginAccount;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void savePrivacyAgreement(Context context, String status) {
        // The status is stored as given; isPrivacyAgreed accepts only "Y" in any case, while
        // hasPrivacyRecord counts any stored value, including a refusal.
        KeyValueStore.get(context).putString("DDPAgreePrivacy", status);
    }

    public boolean isPrivacyAgreed(Context context) {
        String status = KeyValueStore.get(context).getString("DDPAgreePrivacy");
        // Calling equalsIgnoreCase on the literal means a missing (null) status yields false
        // instead of throwing.
        return "Y".equalsIgnoreCase(status);
    }

    public boolean hasActivity(Context context, String activity){
        // Matches whole entries only: ",Main,Detail" splits into "", "Main" and "Detail", so
        // "Main" matches but "Mai" does not; because of the leading empty entry, an empty name
        // matches once anything has been added.
        return Arrays.asList(getActivities(context).split(",")).contains(activity);
    }

    public boolean hasPrivacyRecord(Context context) {
        String status = KeyValueStore.get(context).getString("DDPAgreePrivacy");
        return status != null;
    }

    public void refreshUserInfo(Context context){
        // Resends the current profile (cached or stored) to the SDKs without changing the saved
        // session.
        syncUserInfo(context, getProfile(context));
    }

    /**
     * With a profile, userId is the phone number and data is a JSON list of labelled fields;
     * without one, a new random UUID is used on every call, so an anonymous user gets a different
     * id each time.
     */
    private void syncUserInfo(Context context, Profile profile){
        YSFUserInfo ysfUserInfo = new YSFUserInfo();
        if (profile != null) {
            String channel = ChannelUtils.getChannel(context);
            ysfUserInfo.userId = profile.phone;
            List<UnicornData> unicornDataList = new ArrayList<>();
            unicornDataList.add(new UnicornData("mobile_phone", profile.phone, false, "手机"));
            // With no identity info, the name and enterprise fields are sent as the "未认证"
            // placeholder instead of being left out.
            if (profile.info == null) {
                unicornDataList.add(new UnicornData("real_name", "未认证", false, "姓名"));
                unicornDataList.add(new UnicornData("enterprise", "未认证", false, "企业名"));
            } else {
                unicornDataList.add(new UnicornData("real_name", profile.info.name, false, "姓名"));
                unicornDataList.add(new UnicornData("enterprise", profile.getEnterpriseName(), false, "企业名"));
            }
            unicornDataList.add(new UnicornData("buildType", "release", false, "app环境"));
            unicornDataList.add(new UnicornData("appVersion", AppUtils.getVersionName(context), false, "app版本"));
            unicornDataList.add(new UnicornData("appFlavor", channel==null?"":channel, false, "app渠道"));
            // The TypeToken supplies the generic List<UnicornData> type, which Gson cannot get
            // from the list object alone.
            ysfUserInfo.data = GsonSingleton.singleton().toJson(unicornDataList, new TypeToken<List<UnicornData>>(){}.getType());
        } else {
            ysfUserInfo.userId = UUID.randomUUID().toString();
        }
        Unicorn.setUserInfo(ysfUserInfo);

        // Analytics sign-in is reported only when there is a phone number to report.
        if (profile != null && profile.phone != null) {
            MobclickAgent.onProfileSignIn(profile.phone);
        }
    }

    public boolean isLoggedIn(Context context) {
        String token = getToken(context);
        Profile profile = getProfile(context);
        // A logged-in state needs both a non-empty token and a profile; either one alone counts as
        // logged out.
        return !TextUtils.isEmpty(token) && profile != null;
    }

    public boolean isIdentified(Context context) {
        Profile profile = getProfile(context);
        return profile != null && profile.hasIdentified();
    }

    public void login(Context context, String token, Profile profile) {
        // Token and profile are cached and persisted before the SDKs are told about the user.
        saveToken(context, token);
        saveProfile(context, profile);

        syncUserInfo(context, profile);
    }

    public void logout(Context context) {
        clearToken(context);
        // Clears the cached profile and overwrites the stored one with null.
        saveProfile(context, null);

        Unicorn.logout();
        MobclickAgent.onProfileSignOff();
    }

    public String getReferrer() {
        return referrer;
    }

    public void saveToken(Context context, String token) {
        this.token = token;
        KeyValueStore.get(context).putString("DDPToken", token);
    }

    public void clearToken(Context context) {
        this.token = null;
        KeyValueStore.get(context).remove("DDPToken");
    }

    public String getToken(Context context) {
        // The cache is used only when it is non-empty.
        if (!TextUtils.isEmpty(token)) {
            return token;
        }

        // This local shadows the field, so the value read here is not cached and the store is read
        // again on every call until saveToken runs.
        String token = KeyValueStore.get(context).getString("DDPToken");
        return TextUtils.isEmpty(token) ? "" : token;
    }

    public void saveProfile(Context context, Profile profile) {
        this.profile = profile;
        KeyValueStore.get(context).putObject("DDPProfile", profile);
    }

    public Profile getProfile(Context context) {
        // Once a profile is cached it is returned without reading the store again; a null result
        // is looked up again on the next call.
        if (profile != null) {
            return profile;
        }

        // The stored object is cast to Profile and kept in the field for later calls.
        profile = (Profile) KeyValueStore.get(context).getObject("DDPProfile");
        return profile;
    }

    /**
     * 单例类
     */
    public static class SingletonHolder {
        private static final AccountManager INSTANCE = new AccountManager();

        private SingletonHolder() {
        }

        public static AccountManager getInstance() {
            return AccountManager.SingletonHolder.INSTANCE;
        }
    }
}
