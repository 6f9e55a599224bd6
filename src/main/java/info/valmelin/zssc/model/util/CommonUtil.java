/*
 * Checks whether the camera can be opened through the old Camera API, releasing it at once so the
 * check does not keep the device.
 */
package info.valmelin.zssc.model.util;

import android.hardware.Camera;

public class CommonUtil {

    /**
     * 检测Camera是否被占用，可否使用
     */
    public static boolean isCameraCanUse() {
        boolean canUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
        } catch (Exception e) {
            canUse = false;
        }
        if (canUse && mCamera != null) {
            mCamera.release();
        }
        return canUse;
    }
}
