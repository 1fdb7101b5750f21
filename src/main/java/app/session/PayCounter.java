/*
 * Stores a payment count in KeyValueStore under one key, written as a decimal string and parsed
 * back as an int, with one shared instance reached through getInstance.
 */
package app.session;

import android.content.Context;
import android.text.TextUtils;

import app.util.KeyValueStore;

/**
 * 支付次数计数器
 */
public class PayCounter {
    private static final String PAY_COUNT_KEY = "TAG_PAY_COUNT";

    /**
     * 获取 Pay Counter 单例实例
     *
     * 其中，{@link SingletonHolder} 持有 SINGLETON 单例；
     * JVM 会保证该常量（单例）只被初始化一次，且只在第一次调用 {@link PayCounter.SingletonHolder#getInstance()} 时进行初始化
     *
     * @return 可用的 PayCounter 单例实例
     */
    public static PayCounter getInstance() {
        return PayCounter.SingletonHolder.getInstance();
    }

    private PayCounter() {
    }

    public int getPayCount(Context context) {
        String payCount = KeyValueStore.get(context).getString(PayCounter.PAY_COUNT_KEY);
        // A missing or empty entry counts as 0; otherwise the text is parsed, so a count of 3 is
        // stored as "3" and read back as 3.
        return TextUtils.isEmpty(payCount) ? 0 : Integer.parseInt(payCount);
    }

    /**
     * Counting up is left to callers, who read with getPayCount and write the new total here.
     */
    public void setPayCount(Context context, int payCount) {
        KeyValueStore.get(context).putString(PayCounter.PAY_COUNT_KEY, String.valueOf(payCount));
    }
    /**
     * 单例类
     */
    public static class SingletonHolder {
        private static final PayCounter INSTANCE = new PayCounter();

        private SingletonHolder() {
        }

        public static PayCounter getInstance() {
            return PayCounter.SingletonHolder.INSTANCE;
        }
    }
}
