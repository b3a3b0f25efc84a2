package com.oa.sihongyj.model.model.event;

/**
 * Download progress of the update package, in bytes: how much has arrived of the total.
 */
public class DownApkEvent {

    private int progress;
    private int total;

    public DownApkEvent(int progress, int total) {
        this.progress = progress;
        this.total = total;
    }

    public int getProgress() {
        return progress;
    }

    public int getTotal() {
        return total;
    }
}
