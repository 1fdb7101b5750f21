/*
 * Decides whether to show the upgrade dialog for a Bugly UpgradeInfo, with one shared instance
 * reached through getInstance. Nothing is shown if there is no info or AppUtils.shouldUpgrade says
 * no. Upgrade type 2 always shows the dialog. Otherwise an UpgradeAlertStrategy saved in
 * KeyValueStore records, for one upgrade id, how many times the dialog has shown and when it last
 * showed. A new id resets that record, and later showings are limited by popTimes and popInterval,
 * where a value of 0 turns off that limit.
 */
package app.session;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.rendara.model.UpgradeAlertStrategy;
import com.rendara.ui.launch.UpgradeDialog;
import com.tencent.bugly.beta.UpgradeInfo;

import app.util.AppUtils;
import app.util.KeyValueStore;

import com.orhanobut.logger.Logger;

public class UpgradeManager {

    private static final String UPGRADE_ALERT_STRATEGY_KEY = "UPGRADE_ALERT_STRATEGY";

    /**
     * 获取 UpgradeManager 单例实例
     * <p>
     * 其中，{@link UpgradeManager.SingletonHolder} 持有 SINGLETON 单例；
     * JVM 会保证该常量（单例）只被初始化一次，且只在第一次调用 {@link UpgradeManager.SingletonHolder#getInstance()} 时进行初始化
     *
     * @return 可用的 UpgradeManager 单例实例
     */
    public static UpgradeManager getInstance() {
        return UpgradeManager.SingletonHolder.getInstance();
    }

    private UpgradeManager() {
    }

    /**
     * Every path that shows the dialog goes through here.
     */
    public UpgradeDialog createUpgradeDialog(AppCompatActivity activity) {
        return UpgradeDialog.showUpgrade(activity);
    }

    public UpgradeDialog showUpgradeIfNeeded(AppCompatActivity activity, UpgradeInfo upgradeInfo) {
        // A null return means no dialog was shown.
        if (upgradeInfo == null) return null;
        // 判断是否需要升级
        if (!AppUtils.shouldUpgrade(activity, upgradeInfo)) {
            return null;
        }

        // 强制升级
        if (upgradeInfo.upgradeType == 2) {
            // The forced path returns before the saved record is read or updated, so forced
            // showings are not counted.
            return createUpgradeDialog(activity);
        }

        // 提示策略判断
        UpgradeAlertStrategy upgradeAlertStrategy = (UpgradeAlertStrategy) KeyValueStore.get(activity).getObject(UpgradeManager.UPGRADE_ALERT_STRATEGY_KEY);
        if (upgradeAlertStrategy == null
                || !TextUtils.equals(upgradeAlertStrategy.id, upgradeInfo.id)) {
            // The first showing for this id starts the count at 1 and sets the last-shown time to
            // now.
            upgradeAlertStrategy = new UpgradeAlertStrategy(upgradeInfo.id, 1, upgradeInfo.popTimes, upgradeInfo.popInterval, System.currentTimeMillis());
            KeyValueStore.get(activity).putObject(UpgradeManager.UPGRADE_ALERT_STRATEGY_KEY, upgradeAlertStrategy);
            return createUpgradeDialog(activity);
        }

        // popInterval is compared directly with the milliseconds since the last showing; for
        // example, with a popInterval of 3600000 and a last showing two hours ago, the condition
        // is true.
        boolean intervalCondition = upgradeInfo.popInterval == 0
                || System.currentTimeMillis() - upgradeAlertStrategy.lastPopTime >= upgradeInfo.popInterval;

        // For example, with popTimes 3: a count of 1 shows the dialog and becomes 2, a count of 2
        // shows it and becomes 3, and a count of 3 stops it, so there are at most three showings
        // including the first.
        boolean timesCondition = upgradeInfo.popTimes == 0
                || upgradeAlertStrategy.actualPopTimes < upgradeInfo.popTimes;

        // 升级信息设定的提示时间间隔和提示次数
        Logger.d("===== intervalCondition:" + intervalCondition);
        Logger.d("===== timesCondition:" + timesCondition);

        UpgradeDialog upgradeDialog = null;
        if (intervalCondition && timesCondition) {
            upgradeDialog = createUpgradeDialog(activity);

            // The pre-increment raises the saved count by one, and the new record also takes the
            // current popTimes and popInterval and a fresh last-shown time.
            upgradeAlertStrategy = new UpgradeAlertStrategy(
                    upgradeInfo.id,
                    ++upgradeAlertStrategy.actualPopTimes,
                    upgradeInfo.popTimes,
                    upgradeInfo.popInterval,
                    System.currentTimeMillis());

            KeyValueStore.get(activity).putObject(UpgradeManager.UPGRADE_ALERT_STRATEGY_KEY, upgradeAlertStrategy);

            Logger.d("======= strategy:" + upgradeAlertStrategy.toString());
        }
        // Stays null when the interval or count limit blocks the dialog, and the saved record is
        // then left unchanged.
        return upgradeDialog;
    }

    /**
     * 单例类
     */
    public static class SingletonHolder {
        private static final UpgradeManager INSTANCE = new UpgradeManager();

        private SingletonHolder() {
        }

        public static UpgradeManager getInstance() {
            return UpgradeManager.SingletonHolder.INSTANCE;
        }
    }
}
