/*
 * Serializable record of the popping of an upgrade alert for one id: pops so far, a maximum count,
 * an interval and the last pop time. All numbers default to zero, and toString lists every field.
 */
package com.rendara.model;

import java.io.Serializable;

public class UpgradeAlertStrategy implements Serializable {

    public String id;
    public int actualPopTimes = 0;
    public int maxPopTimes = 0;
    public long popInterval = 0;
    public long lastPopTime = 0;


    /**
     * Takes every field by position. The compiler cannot catch a swap of the two int arguments or
     * of the two long arguments, since each pair shares a type.
     */
    public UpgradeAlertStrategy(String id, int actualPopTimes, int maxPopTimes, long popInterval, long lastPopTime) {
        this.id = id;
        this.actualPopTimes = actualPopTimes;
        this.maxPopTimes = maxPopTimes;
        this.popInterval = popInterval;
        this.lastPopTime = lastPopTime;

    }

    @Override
    public String toString() {
        return "UpgradeAlertStrategy{" +
                "id='" + id + '\'' +
                ", actualPopTimes=" + actualPopTimes +
                ", maxPopTimes=" + maxPopTimes +
                ", popInterval=" + popInterval +
                ", lastPopTime=" + lastPopTime +
                '}';
    }
}
