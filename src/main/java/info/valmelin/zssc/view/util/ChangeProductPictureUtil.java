/*
 * Decodes an image file, scales it to at most 790 pixels wide while keeping its aspect ratio, and
 * writes it as a quality-100 JPEG to a new file from FileStorage. It returns that file, or null
 * when decoding fails or writing throws an IOException.
 */
package info.valmelin.zssc.view.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jalvato.common.util.FileStorage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ChangeProductPictureUtil {

    /**
     * 传入文件路径
     * @param imagePath
     * @return 把bitmap保存到内存卡再返回file
     */
    public  static File compressImage(String imagePath){
        // decodeFile returns null for a missing or undecodable file, which leads to the final null
        // return.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap != null) {
            float originalWidth = bitmap.getWidth();
            float originalHeight = bitmap.getHeight();
            float width;
            // Narrower images keep their width and are never enlarged; e.g. 1580x1200 becomes
            // 790x600.
            if (bitmap.getWidth() > 790){
                width = 790;
            }else {
                width = bitmap.getWidth();
            }
            float height =  width / originalWidth * originalHeight;
            Bitmap smallBitmap = Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, false);
                File file = new FileStorage().createIconFile();
                BufferedOutputStream bos = null;
                try {
                    bos = new BufferedOutputStream(
                            new FileOutputStream(file));//创建缓冲输出流
                    smallBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);//将bitmap压缩写入文件流
                    bos.flush();//将bos流缓存在内存中的数据全部输出，清空缓冲区
                    bos.close();//关闭bos流
                return file;
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // This close mainly covers the path where compress or flush threw before the
                    // stream was closed in the try block.
                    if (bos != null) {
                        try {
                            bos.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                return null;
        }
            return null;
    }
}
