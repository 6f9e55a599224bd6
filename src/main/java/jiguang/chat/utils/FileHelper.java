package jiguang.chat.utils;

import java.io.File;

import jiguang.chat.pickerimage.utils.StorageUtil;

/**
 * Paths of the files the chat module keeps under its storage root.
 */
public class FileHelper {

    /** Where the avatar of the given user is kept: avatar/&lt;username&gt;.png under the root. */
    public static String getUserAvatarPath(String userName) {
        return StorageUtil.getDirectoryByDirType("avatar") + File.separator + userName + ".png";
    }
}
