/*
 * Provides FlowableTransformers that unwrap a Reply. When isSuccess is true, the data or page
 * field is emitted once and the stream completes; otherwise the stream fails with a DDPError built
 * from the reply's msg and code. Chaining one after an Api call lets a DDPSubscriber receive the
 * bare payload or an error.
 */
package com.rendara.network;

import com.rendara.model.Reply;
import com.rendara.model.Reply.PageModel;
import com.rendara.network.ex.DDPError;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;

public class RxResultHelper {
    //这里统一处理全局异常
    public static <T> FlowableTransformer<Reply<T>, T> handleResult() {//compose判断结果是否正确, 失败回调onError
        return upstream -> upstream.flatMap(tBaseBean -> {
            if (tBaseBean.isSuccess()) {
                return createData(tBaseBean.data);
            } else {
                int code = tBaseBean.code;
                String message = tBaseBean.msg;
                // A failing reply without msg still yields a DDPError, carrying a fixed fallback
                // text and the server's code.
                if(message == null){
                    message = "global handle result error found";
                }
                return Flowable.error(new DDPError(message, code));
            }
        });
    }

    /**
     * 生成Flowable
     */
    private static <T> Flowable<T> createData(final T data) {
        // RxJava 3 forbids null items, so a successful Reply whose data is null ends with a
        // NullPointerException error instead of an item. DROP loses nothing here, since only one
        // item is emitted.
        return Flowable.create(emitter -> {
            try {
                emitter.onNext(data);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        }, BackpressureStrategy.DROP);
    }

    public static <T> FlowableTransformer<Reply<T>, PageModel<T>> handlePageResult() {//compose判断结果是否正确, 失败回调onError
        return upstream -> upstream.flatMap(tBaseBean -> {
            if (tBaseBean.isSuccess()) {
                // Reads the page field rather than data; the failure branch is the same as in
                // handleResult.
                return createPageData(tBaseBean.page);
            } else {
                int code = tBaseBean.code;
                String message = tBaseBean.msg;
                if(message == null){
                    message = "global handle result error found";
                }
                return Flowable.error(new DDPError(message, code));
            }
        });
    }

    private static <T> Flowable<PageModel<T>> createPageData(final PageModel<T> pageModel) {
        return Flowable.create(emitter -> {
            try {
                emitter.onNext(pageModel);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        }, BackpressureStrategy.DROP);
    }
}
