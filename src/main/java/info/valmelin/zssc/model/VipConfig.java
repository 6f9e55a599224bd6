/*
 * Holds the video length limit and its matching warning text.
 */
package info.valmelin.zssc.model;

public class VipConfig {
    public static final String WARNING_VIDEO_DURATION = "时长不能超过1分钟";
    /**
     * Counted in minutes, matching the one minute in the warning.
     */
    public static final long VIDEO_DURATION_LIMITE_MINUTE=1;
}
