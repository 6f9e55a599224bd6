package info.valmelin.zssc.hpm.ui.businessManage.businessVideo.localVideo;

/**
 * A video picked from the phone for upload on the video edit screen.
 */
public class VideoInfo {
}
