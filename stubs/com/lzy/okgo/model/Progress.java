// Stand-in for the OkGo HTTP library (com.lzy.okgo): how far a download has come.
package com.lzy.okgo.model;

public class Progress {

    public long currentSize;
    /** -1 when the server sent no length. */
    public long totalSize;
    /** currentSize / totalSize, 0 while the length is unknown. */
    public float fraction;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        this.fraction = totalSize > 0 ? (float) currentSize / totalSize : 0;
    }
}
