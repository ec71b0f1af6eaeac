/*
 * Builds a short readable label for an ExoPlayer track Format. The sample MIME type picks which
 * fields appear and in what order: video leads with resolution, audio with language and channel
 * layout, and anything else with language. Each helper returns an empty string when its field is
 * unset, and joinParts skips empty pieces, so only known values appear, separated by commas.
 */
package com.telrevan.activity.ui.player;

import android.text.TextUtils;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.Locale;

final class FormatInfo {
    private FormatInfo() {}

    /**
     * Example: a video format of 1920x1080 at 2500000 bit/s with id "1" and type video/avc gives
     * "1920x1080, 2.50Mbit, id:1, video/avc".
     */
    public static String describeFormat(Format format) {
        String desc = "";
        if (MimeTypes.isVideo(format.sampleMimeType)) {
            desc = joinParts(desc, resolutionText(format));
            desc = joinParts(desc, bitrateText(format));
            desc = joinParts(desc, idText(format));
            desc = joinParts(desc, mimeTypeText(format));
        } else if (MimeTypes.isAudio(format.sampleMimeType)) {
            desc = joinParts(desc, languageText(format));
            desc = joinParts(desc, channelInfo(format));
            desc = joinParts(desc, bitrateText(format));
            desc = joinParts(desc, idText(format));
            desc = joinParts(desc, mimeTypeText(format));
        } else {
            desc = joinParts(desc, languageText(format));
            desc = joinParts(desc, bitrateText(format));
            desc = joinParts(desc, idText(format));
            desc = joinParts(desc, mimeTypeText(format));
        }
        // When every part came back empty, the fixed text "unknown" is returned, so the label is
        // never blank.
        return desc.length() == 0 ? "unknown" : desc;
    }

    private static String channelInfo(Format format) {
        if (format.channelCount != Format.NO_VALUE && format.sampleRate != Format.NO_VALUE) {
            return format.channelCount + "ch, " + format.sampleRate + "Hz";
        }
        return "";
    }

    private static String bitrateText(Format format) {
        int bitrate = format.bitrate;
        // Locale.US keeps the decimal separator a dot; 128000 becomes 0.128 and prints as
        // "0.13Mbit".
        return bitrate == Format.NO_VALUE ? "" : String.format(Locale.US, "%.2fMbit", bitrate / 1000000f);
    }

    private static String languageText(Format format) {
        // "und" counts as no language, so it is left out just like an empty one.
        return TextUtils.isEmpty(format.language) || "und".equals(format.language) ? "" : format.language;
    }

    private static String resolutionText(Format format) {
        return format.width == Format.NO_VALUE || format.height == Format.NO_VALUE
                ? "" : format.width + "x" + format.height;
    }

    private static String mimeTypeText(Format format) {
        return format.sampleMimeType == null ? "" : format.sampleMimeType;
    }

    private static String idText(Format format) {
        return format.id == null ? "" : "id:" + format.id;
    }

    private static String joinParts(String first, String second) {
        if (first.length() == 0) {
            return second;
        } else if (second.length() == 0) {
            return first;
        } else {
            return first + ", " + second;
        }
    }
}
