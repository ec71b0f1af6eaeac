// Stand-in for ExoPlayer 2.x, a player/renderer library that cannot be had here.
package com.google.android.exoplayer2;

/** Describes one media format. Unknown numbers are NO_VALUE. */
public final class Format {
    public static final int NO_VALUE = -1;

    public final String id;
    public final String sampleMimeType;
    public final int bitrate;
    public final int width;
    public final int height;
    public final int channelCount;
    public final int sampleRate;
    public final String language;

    /**
     * This constructor is public and stores the values as given; the library creates formats
     * through static create methods instead.
     */
    public Format(String id, String sampleMimeType, int bitrate, int width, int height,
                  int channelCount, int sampleRate, String language) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.language = language;
    }
}
