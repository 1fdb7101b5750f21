/*
 * Looks up the distribution channel through ChannelUtils once and keeps it in one shared instance,
 * so later calls return the cached value.
 */
package app.session;

import android.content.Context;
import android.text.TextUtils;

import lib.channel.ChannelUtils;

public class ChannelProvider {
    private String channel;

    private ChannelProvider() {
    }

    /**
     * 获取 ChannelProvider 单例实例
     *
     * 其中，{@link SingletonHolder} 持有 SINGLETON 单例；
     * JVM 会保证该常量（单例）只被初始化一次，且只在第一次调用 {@link ChannelProvider.SingletonHolder#getInstance()} 时进行初始化
     *
     * @return 可用的 ChannelProvider 单例实例
     */
    public static ChannelProvider getInstance() {
        return ChannelProvider.SingletonHolder.getInstance();
    }

    /**
     * 单例类
     */
    public static class SingletonHolder {
        private static final ChannelProvider INSTANCE = new ChannelProvider();

        private SingletonHolder() {
        }

        public static ChannelProvider getInstance() {
            return ChannelProvider.SingletonHolder.INSTANCE;
        }
    }

    public String getChannel(Context context) {
        // A non-null cache is returned directly.
        if (channel != null) {
            return channel;
        }

        channel = ChannelUtils.getChannel(context);
        // A null or empty lookup result is stored as "", so the cache is non-null from then on and
        // ChannelUtils is called only once.
        if(TextUtils.isEmpty(channel)){
            channel = "";
        }
        return channel;
    }
}
