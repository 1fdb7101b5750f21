/*
 * Adapts an RxJava Flowable subscription to three callbacks: success for each item, failure for
 * any error, and done after either. onSubscribe requests items and keeps the Subscription for
 * dispose. It can also attach a cancelable ProgressDialog whose destruction cancels the request,
 * and done dismisses that dialog unless auto-dismiss was turned off. Every throwable, including
 * one thrown from success, is mapped by onError to a DDPError carrying a code and a string
 * resource id before failure sees it.
 */
package com.rendara.network;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.rendara.R;
import com.rendara.network.ex.DDPError;
import com.rendara.network.ex.ReplyCode;

import app.util.ActivityStack;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.core.FlowableSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.reactivestreams.Subscription;

import retrofit2.HttpException;

public abstract class DDPSubscriber<T> implements FlowableSubscriber<T> {
    /**
     * When true and a context is given, onSubscribe shows a ProgressDialog for the duration of the
     * request.
     */
    private boolean needLoading = false;
    /**
     * False keeps the dialog up after done; only the three-argument constructor can set it.
     */
    private boolean autoDismiss = true;
    private Context mContext;
    private ProgressDialog mDialog;
    private Subscription subscription;

    public DDPSubscriber(Context context, boolean needLoading) {
        this.needLoading = needLoading;
        this.mContext = context;
    }

    public DDPSubscriber(Context context, boolean needLoading, boolean dismiss) {
        this.needLoading = needLoading;
        this.mContext = context;
        autoDismiss = dismiss;
    }

    /**
     * Leaves needLoading false and the context null, so no dialog is ever shown.
     */
    public DDPSubscriber() {
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Asks for up to Integer.MAX_VALUE items, in effect unbounded for the single Reply a
        // Retrofit call emits, before any dialog work happens.
        s.request(Integer.MAX_VALUE);
        subscription = s;
        onStart();
        if (needLoading && (mContext != null)) {
            mDialog = new ProgressDialog();
            mDialog.setCancelable(true);
            mDialog.setOnDestroyListener(this::dispose);
            // The context must be an AppCompatActivity here, or this cast throws a
            // ClassCastException from onSubscribe.
            AppCompatActivity theActivity = (AppCompatActivity) mContext;
            Activity topActivity = ActivityStack.getInstance().topActivity();
            Logger.i("top activity:" + topActivity.getClass() + "\n" + "activity:" + theActivity.getClass());
            // The dialog is added only when the context's class equals the top activity's class.
            // commitAllowingStateLoss lets the add run even after the activity has saved its
            // state.
            if(theActivity.getClass() == topActivity.getClass()) theActivity.getSupportFragmentManager().beginTransaction().add(mDialog, mDialog.getTag()).commitAllowingStateLoss();
        }
    }

    public void onStart() {

    }

    public void dispose() {
        try {
            if (subscription != null) {
                subscription.cancel();
                subscription = null;
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }


    @Override
    public void onNext(T t) {
        try {
            // If success throws, done(true) is skipped, and the exception reaches failure as a
            // DDPError with ReplyCode.invokeException, followed by done(false).
            success(t);
            done(true);
        } catch (Exception e) {
            e.printStackTrace();
            this.onError(new DDPError("Handle Exception", ReplyCode.invokeException));
        }
    }

    @Override
    public void onError(Throwable e) {
        //异常处理，错误代码转换等
        DDPError ex;
        if (e instanceof DDPError) {
            ex = (DDPError) e;
        } else if (e instanceof HttpException) {
            // The HTTP status itself becomes the DDPError code; toErrorDetail only picks the log
            // text and the string resource.
            int statusCode = ((HttpException) e).code();
            ErrorDetail errorDetail = toErrorDetail(statusCode);
            ex = new DDPError(errorDetail.actualMessage, statusCode, errorDetail.messageId);
        } else if (e instanceof UnknownHostException) {
            ex = new DDPError("Unknown Host", ReplyCode.unknownHost, R.string.host_error);
        } else if (e instanceof ConnectException) {
            ex = new DDPError("Network Unavailable", ReplyCode.networkUnavailable, R.string.network_error);
        } else if (e instanceof SocketTimeoutException) {
            ex = new DDPError("Socket Timeout", ReplyCode.socketTimeout, R.string.network_timeout);
        } else {
            String message = "UnExpect Error";
            if (e.getMessage() != null) {
                message = e.getMessage();
            }
            ex = new DDPError(message, ReplyCode.unexpectError, R.string.error);
        }
        failure(ex);
        done(false);
    }

    /**
     * 请求成功，且数据处理成功 回调此方法
     */
    public abstract void success(T t);

    public abstract void failure(DDPError e);


    /**
     * 作用：请求结束回调，在success之后调用 ,此方法有默认实现
     *
     * @param isSuccess isSuccess
     */
    public void done(boolean isSuccess) {
        if (autoDismiss) {
            dismiss();
        }
    }

    @Override
    public void onComplete() {
        // For a stream that emits one item, done(true) runs once after onNext and again here, so
        // overrides of done see two calls.
        this.done(true);
    }


    private ErrorDetail toErrorDetail(int code) {
        switch (code) {
            case ReplyCode.notFound:
                return new ErrorDetail("Not Found", R.string.server_error);
            case ReplyCode.internalServerError:
                return new ErrorDetail("Internal Server Error", R.string.server_error);
            case ReplyCode.badGateway:
                return new ErrorDetail("Bad Gateway", R.string.server_error);
            default:
                // Any status not equal to the three ReplyCode constants above gets "Uncertain
                // Error" and the generic R.string.error.
                return new ErrorDetail("Uncertain Error", R.string.error);
        }
    }

    public static class ErrorDetail {
        public String actualMessage;
        public int messageId;

        public ErrorDetail(String message, int messageId) {
            this.actualMessage = message;
            this.messageId = messageId;
        }
    }

    private void dismiss() {
        // mDialog stays null when no loading dialog was requested or no context was given, so
        // dismissing does nothing then.
        if(mDialog== null) return;
        try {
            mDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
