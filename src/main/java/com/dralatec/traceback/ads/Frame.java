/*
 * Holds one frame's width, height, start time and end time, set only by the four-argument
 * constructor; there are no setters.
 */
package com.dralatec.traceback.ads;

public final class Frame {
    private int width;
    private int height;
    private long startTime;
    private long endTime;

    /**
     * Leaves every field at zero.
     */
    public Frame() {
    }

    public Frame(int width, int height, long startTime, long endTime) {
        this.width = width;
        this.height = height;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final long getEndTime() {
        return endTime;
    }

    /**
     * Returns startTime, so it always equals getStartTime.
     */
    public final long getTimestamp() {
        return startTime;
    }
}
