// Stand-in for JMessage's ImageContent (JMessage IM SDK, not served by any registry).
// The image stays where it is on disk: its path serves as the local thumbnail.
package cn.jpush.im.android.api.content;

import java.io.File;

import cn.jpush.im.android.api.enums.ContentType;

public class ImageContent extends MessageContent {
    private final String path;

    public ImageContent(File image) {
        path = image.getAbsolutePath();
    }

    public String getLocalThumbnailPath() {
        return path;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.image;
    }
}
