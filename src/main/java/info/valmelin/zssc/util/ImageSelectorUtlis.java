package info.valmelin.zssc.util;

import android.app.Activity;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.util.ArrayList;

/**
 * Single selection returns request code 1001. Camera-only and multi-selection both return 1002, so
 * onActivityResult cannot tell those two apart by code.
 */
public class ImageSelectorUtlis {

    /**
     *  仅仅拍照，结果以 requestCode 1002 返回到 onActivityResult
     * @param mActivity 发起的Activity
     */
    public static void ImageSelector(Activity mActivity){
        ImageSelector.builder()
                .onlyTakePhoto(true)
                .start(mActivity, 1002);
    }

    /**
     *  单选图片（可拍照），结果以 requestCode 1001 返回到 onActivityResult
     * @param mActivity 发起的Activity
     */
    public static void SingleImageSelector(Activity mActivity){
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(true)  //设置是否单选
                .canPreview(true) //是否可以预览图片
                .start(mActivity, 1001); // 打开相册
    }
    /**
     *  多选图片（可拍照），结果以 requestCode 1002 返回到 onActivityResult
     * @param mActivity 发起的Activity
     * @param MaxSelectCount 图片的最大选择数量
     * @param mSelectPath 已选的图片
     */

    public static void ImageSelector(Activity mActivity, int MaxSelectCount, ArrayList<String> mSelectPath){

        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(false)  //设置是否单选
                .setMaxSelectCount(MaxSelectCount) // 图片的最大选择数量
                .setSelected(mSelectPath) // 把已选的图片传入默认选中。
                .canPreview(true) //是否可以预览图片
                .start(mActivity, 1002); // 打开相册
    }
}
