/*
 * Holds feedback text and its creation time, both as Strings; the time is neither parsed nor
 * validated here.
 */
package info.valmelin.zssc.model;

public class Feedback {
    private String content;
    private String createTime;
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
}
