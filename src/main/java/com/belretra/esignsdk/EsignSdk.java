/*
 * Checks an app's license before letting it use the SDK. init stores a key and a secret.
 * verifyLicense decrypts the secret into LocalData, checks it against the key and the running
 * package, and then either re-verifies a cached license file or asks the server for a fresh one.
 * verifyResponse and requestCheck both decrypt a CheckResult with the app key and report through
 * the one shared callback, and a good server answer is saved so later runs can check offline. All
 * state lives on the singleton, so init must come before verifyLicense, and requestCheck relies on
 * the localData that verifyLicense sets.
 */
package com.belretra.esignsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import esign.sdk.core.util.ByteFormatter;
import esign.sdk.core.util.CipherHelper;
import esign.sdk.core.util.DeviceUtils;
import esign.sdk.core.util.FileUtils;
import esign.sdk.core.util.HashUtils;

import com.belretra.base.net.RetrofitManager;
import com.belretra.base.net.request.CheckRequest;
import com.belretra.esignsdk.data.CheckResult;
import com.belretra.esignsdk.data.LocalData;
import com.belretra.esignsdk.h5.H5Activity;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class EsignSdk {
    /**
     * Outcome of a license check; only the callback passed to the latest verifyLicense call is
     * notified, because each call replaces the shared callback field.
     */
    public interface ResultCallback {

        /**
         * 鉴权成功
         */
        void onSuccess();

        /**
         * 鉴权失败
         */
        void onFail();
    }

    /**
     * Request code that startH5Activity passes to startActivityForResult, so the caller's
     * onActivityResult can match the H5 page's result against 17.
     */
    public static int REQUEST_CODE_H5 = 17;


    public static String sdkDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/esignsdk/";
    /**
     * The cached license for a key is this prefix plus appKey, e.g. appKey K gives
     * .../esignsdk/pituLicenseK, so each key keeps its own file.
     */
    public static String licenseFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/esignsdk/pituLicense";

    public static EsignSdk instance = null;

    public ResultCallback callback = null;
    public String appKey = null;
    public String appSecret = null;

    public LocalData localData;


    /**
     * Creates the shared instance lazily; the second null check inside the class lock keeps two
     * threads that both saw null from each creating an instance.
     */
    public static EsignSdk getInstance() {
        if (null == instance) {
            synchronized (EsignSdk.class) {
                if (null == instance) {
                    instance = new EsignSdk();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the file's lines, each followed by a newline, so a one-line file "ab" yields "ab\n";
     * a directory, or a file that cannot be read, yields the empty string.
     */
    public String readFileText(String filePath) {
        String nr = "";
        File file = new File(filePath);
        if (!file.isDirectory()) {
            try {
                InputStream instream = new FileInputStream(file);
                InputStreamReader inputreader = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line = "";
                while ((line = buffreader.readLine()) != null) {
                    nr = nr + line + "\n";
                }
                instream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return nr;
    }


    /**
     * Both notify methods do nothing when no callback has been set.
     */
    public void notifyFail() {
        if (null != callback) {
            callback.onFail();
        }
    }

    public void notifySuccess() {
        if (null != callback) {
            callback.onSuccess();
        }
    }

    /**
     * 校验证书是否可用
     *
     * @param context
     * @param callback
     */
    public void verifyLicense(final Context context, ResultCallback callback) {
        // The callback is stored before any check, so even the missing-credentials failure below
        // reaches it.
        this.callback = callback;
        if (null == appKey || null == appSecret) {
            notifyFail();
            return;
        }
        this.callback = callback;
        // Creating the directory up front gives requestCheck a place to write the license file
        // later.
        File sdkDir = new File(sdkDirPath);
        if (!sdkDir.exists()) {
            sdkDir.mkdirs();
        }
        File licenseFile = new File(licenseFilePath + appKey);
        String appinfo = null;
        try {
            // The app secret is decrypted with the app key into JSON that describes the app; an
            // exception or a null result fails the check.
            appinfo = CipherHelper.getInstance().decrypt(appKey, appSecret);
        } catch (Exception e) {
            e.printStackTrace();
            notifyFail();
            return;
        }
        if (null == appinfo) {
            notifyFail();
            return;
        }
        localData = new Gson().fromJson(appinfo, LocalData.class);
        if (null == localData || null == localData.getAppDate()) {
            notifyFail();
            return;
        }
        // Two binding rules: the decrypted feature must equal the app key, and the bundle id must
        // equal this app's package name, so credentials issued for another app fail.
        if (!appKey.equals(localData.getAppDate().getFeature())) {
            notifyFail();
            return;
        } else if (!localData.getAppDate().getBundleId().equals(context.getPackageName())) {
            notifyFail();
            return;
        }
        // A cached license is verified offline; without one the server is asked, and a good answer
        // is cached for next time.
        if (licenseFile.exists()) {
            String localLicense = readFileText(licenseFile.getAbsolutePath());
            try {
                verifyResponse(context, localLicense, false);
            } catch (Exception e) {
                e.printStackTrace();
                notifyFail();
            }
        } else {
            requestCheck(context, true);
        }
    }

    /**
     * Decrypts a stored or received license with the app key and reads it as a CheckResult, where
     * status 1 means valid; decryption errors propagate, and verifyLicense turns them into a
     * failure.
     */
    public void verifyResponse(Context context, String response, boolean isLocal) throws NoSuchPaddingException, UnsupportedEncodingException, IllegalBlockSizeException, BadPaddingException, NoSuchAlgorithmException, InvalidKeyException {
        String res = CipherHelper.getInstance().decrypt(appKey, response);
        CheckResult checkResult = new Gson().fromJson(res, CheckResult.class);
        if (null == checkResult) {
            notifyFail();
            return;
        }
        //获取系统时间
        long sysTime = System.currentTimeMillis();

        if (checkResult.getStatus() == 1) {
            notifySuccess();
        } else {
            // expiredTime is compared with wall-clock milliseconds, so while it still lies ahead
            // of now a fresh network check is started.
            if (sysTime < checkResult.getExpiredTime()) {
                requestCheck(context, true);
            } else {
                notifyFail();
            }
            notifyFail();
        }
    }

    /**
     * Sends a signed check request to the URL held in localData and handles the answer on the main
     * thread.
     */
    public final void requestCheck(final Context ctx, final boolean netWorkEnable) {
        String pituLicense = localData.getPituLicense();
        String bundleId = localData.getAppDate().getBundleId();
        String platform = localData.getAppDate().getPlatform();
        String deviceId = DeviceUtils.getDeviceId(ctx);
        long currentTimeMillis = System.currentTimeMillis();
        // The signature input is a plain concatenation, e.g. P, com.a, android, 1000 and D give
        // "Pcom.aandroid1000D", which is digested and formatted as text; the same timestamp string
        // also goes into the request alongside the other four values.
        String secretKey = pituLicense + bundleId + platform + currentTimeMillis + deviceId;
        String signature = ByteFormatter.format(HashUtils.digest(secretKey.getBytes()));
        CheckRequest request = new CheckRequest(pituLicense, bundleId, platform, currentTimeMillis + "", deviceId, signature);
        URL url = null;
        String urlLink = localData.getAppDate().getUrl();
        if (null == urlLink) {
            notifyFail();
            return;
        }
        try {
            // An unparsable link leaves url null, which is reported as a failure below.
            url = new URL(urlLink);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (null == url) {
            notifyFail();
            return;
        }
        String host = url.getHost();
        String protocol = url.getProtocol();
        String baseUrl = protocol + "://" + host;
        RetrofitManager.INSTANCE.init(ctx, baseUrl);
        RetrofitManager.INSTANCE.getService().a(localData.getAppDate().getUrl(), request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<String>() {
                    // Runs on the main thread; on status 1 the raw encrypted response is saved, so
                    // later verifyLicense runs decrypt it again through verifyResponse.
                    @Override
                    public void accept(String s) throws Exception {
                        String result = CipherHelper.getInstance().decrypt(appKey, s);
                        CheckResult checkResult = new Gson().fromJson(result, CheckResult.class);
                        if (null != checkResult) {
                            if (checkResult.getStatus() == 1) {
                                FileUtils.writeText(licenseFilePath + appKey, s.toString());
                                notifySuccess();
                            } else {
                                notifyFail();
                            }
                        } else {
                            notifyFail();
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    // Transport errors end up here, and RxJava also routes exceptions thrown by
                    // the success consumer here, such as a decryption failure; both report
                    // failure.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        notifyFail();
                    }
                });
    }

    /**
     * Only stores the credentials; nothing is checked until verifyLicense runs.
     */
    public void init(String appKey, String appsecret) {
        this.appKey = appKey;
        this.appSecret = appsecret;
    }

    public void startH5Activity(Activity ctx, String url) {
        Intent intent = new Intent();
        intent.setClass(ctx, H5Activity.class);
        // The page address is passed under the extra key "url".
        intent.putExtra("url", url);
        ctx.startActivityForResult(intent, REQUEST_CODE_H5);
    }
}
