/*
 * Holds one review: a numeric score, the reviewer's name and portrait, the text, the time as text
 * and a list of image references.
 */
package info.valmelin.zssc.hpm.bean.comment;

import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmComments {

    /**
     * A plain int, so a missing score reads as 0, the same as a real zero.
     */
    private int Score;
    private String Name;
    private String Content;
    /**
     * Kept as sent, so ordering by it depends on the server's text format.
     */
    private String CommentTime;
    private String Portrait;
    /**
     * Null when the key is absent, so check it before showing images.
     */
    private List<String> Imgs;

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        this.Score = score;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        this.Content = content;
    }

    public String getCommentTime() {
        return CommentTime;
    }

    public void setCommentTime(String commentTime) {
        this.CommentTime = commentTime;
    }

    public String getPortrait() {
        return Portrait;
    }

    public void setPortrait(String portrait) {
        this.Portrait = portrait;
    }

    public List<String> getImgs() {
        return Imgs;
    }

    public void setImgs(List<String> imgs) {
        this.Imgs = imgs;
    }

}
