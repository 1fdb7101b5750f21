/*
 * Opens the protocol web page in CommonWebActivity, with one shared instance holding the URL. The
 * first call fetches the URL from the backend API, and on success it caches the URL and opens the
 * page. Later calls open the cached URL without a network request. A bad response or a failed
 * request shows a toast and leaves the cache empty, so the next call fetches again.
 */
package app.session;

import android.content.Context;

import com.rendara.model.req.EnvBody;
import com.rendara.model.res.UrlRes;
import com.rendara.network.DDPSubscriber;
import com.rendara.network.DataSource;
import com.rendara.network.RxResultHelper;
import com.rendara.network.ScheduleCompat;
import com.rendara.network.ex.DDPError;
import com.rendara.ui.base.CommonWebActivity;

import app.util.ToastUtils;

public class ProtocolManager {
    /**
     * Set only after a fetched URL passes the "http" prefix check.
     */
    private String protocolUrl;

    private ProtocolManager() {

    }

    /**
     * 获取 ProtocolManager 单例实例
     *
     * 其中，{@link SingletonHolder} 持有 SINGLETON 单例；
     * JVM 会保证该常量（单例）只被初始化一次，且只在第一次调用 {@link ProtocolManager.SingletonHolder#getInstance()} 时进行初始化
     *
     * @return 可用的 ProtocolManager 单例实例
     */
    public static ProtocolManager getInstance() {
        return ProtocolManager.SingletonHolder.getInstance();
    }

    /**
     * 单例类
     */
    public static class SingletonHolder {
        private static final ProtocolManager INSTANCE = new ProtocolManager();

        private SingletonHolder() {
        }

        public static ProtocolManager getInstance() {
            return ProtocolManager.SingletonHolder.INSTANCE;
        }
    }

    public void openProtocol(Context context, String title) {
        if (protocolUrl != null) {
            CommonWebActivity.openH5(context, title, protocolUrl);
            return;
        }

        // The request uses an EnvBody, is composed with ScheduleCompat.apply and
        // RxResultHelper.handleResult, and is then handled by the subscriber below.
        DataSource.shared()
                .api()
                .fetchProtocol(new EnvBody())
                .compose(ScheduleCompat.apply())
                .compose(RxResultHelper.handleResult())
                .subscribeWith(new DDPSubscriber<UrlRes>(context, true) {
                    @Override
                    public void success(UrlRes data) {
                        // The prefix check accepts both "http" and "https" URLs; a null or other
                        // value shows an error toast and is not cached.
                        if (data.url != null
                                && data.url.startsWith("http")) {
                            protocolUrl = data.url;
                            CommonWebActivity.openH5(context, title, data.url);
                        } else {
                            ToastUtils.show(context, "获取数据异常");
                        }
                    }

                    @Override
                    public void failure(DDPError error) {
                        // The failure toast shows the message that the DDPError gives for this
                        // context.
                        ToastUtils.show(context, error.getGlobalMessage(context));
                    }
                });
    }
}
