/*
 * Bean for one headline item: title, cover, content, link, id, counts, star state, publisher, time
 * and an ordered image list. Most fields are strings kept as received. Content and Url are typed
 * Object, so what they hold depends on how they were set. A Gson-style mapper fills such fields
 * with a String, a Double, a map or a list, depending on the JSON type. The field names keep their
 * capitalized form, and Clikes is spelled as it stands.
 */
package info.valmelin.zssc.model;

import java.util.List;

public class Headline {

    private String Title;
    private String Cover;
    /**
     * Callers must check the runtime type before using this value. A JSON string comes back as
     * String, and a JSON object comes back as a map under Gson.
     */
    private Object Content;
    private Object Url;
    private String Id;
    /**
     * Clikes and Star are counts kept as strings. Adding one to them means parsing first, and that
     * parse fails on null or empty text.
     */
    private String Clikes;
    private String Star;
    /**
     * IsStar is a raw flag string. Its allowed values are not checked here.
     */
    private String IsStar;
    private String Publisher;
    private String HeadLineTime;
    /**
     * This list starts out uninitialized, so it stays null until set.
     */
    private List<ImgsBean> Imgs;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getCover() {
        return Cover;
    }

    public void setCover(String Cover) {
        this.Cover = Cover;
    }

    public Object getContent() {
        return Content;
    }

    public void setContent(Object Content) {
        this.Content = Content;
    }

    public Object getUrl() {
        return Url;
    }

    public void setUrl(Object Url) {
        this.Url = Url;
    }

    public String getClikes() {
        return Clikes;
    }

    public void setClikes(String Clikes) {
        this.Clikes = Clikes;
    }

    public String getStar() {
        return Star;
    }

    public void setStar(String Star) {
        this.Star = Star;
    }

    public String getIsStar() {
        return IsStar;
    }

    public void setIsStar(String IsStar) {
        this.IsStar = IsStar;
    }

    public String getPublisher() {
        return Publisher;
    }

    public void setPublisher(String Publisher) {
        this.Publisher = Publisher;
    }

    public String getHeadLineTime() {
        return HeadLineTime;
    }

    public void setHeadLineTime(String HeadLineTime) {
        this.HeadLineTime = HeadLineTime;
    }

    public List<ImgsBean> getImgs() {
        return Imgs;
    }

    public void setImgs(List<ImgsBean> Imgs) {
        this.Imgs = Imgs;
    }

    /**
     * Each image has a caption in Describe and a string Order. Sorting by Order as text puts "10"
     * before "2".
     */
    public static class ImgsBean {

        private String Img;
        private String Describe;
        private String Order;

        public String getImg() {
            return Img;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }

        public String getOrder() {
            return Order;
        }

        public void setOrder(String Order) {
            this.Order = Order;
        }
    }
}
