/*
 * Holds one news or activity record as plain mutable fields with a getter and setter for each. The
 * capitalised field names are used as they stand. Apart from title and cover, set by the
 * constructor, every value stays at its Java default until a setter runs.
 */
package info.valmelin.zssc.page.lsl.Model;

import java.util.List;

public class NewsActive {

    private int Id;
    private String Title;
    private String Cover;
    private String Content;
    /**
     * Url, Address, Point and Cost are typed Object, so callers must check and cast them, and no
     * conversion happens here.
     */
    private Object Url;
    private int Clikes;
    private int Star;
    private boolean IsStar;
    private String Publisher;
    private String HeadLineTime;
    /**
     * IsSignUp and SignUpStatus are separate flags, read through isIsSignUp() and
     * isSignUpStatus().
     */
    private boolean IsSignUp;
    private boolean SignUpStatus;
    private String ActivityTime;
    private Object Address;
    private Object Point;
    private Object Cost;
    /**
     * Img is a single image, distinct from Cover and from the Imgs list.
     */
    private String Img;

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    /**
     * The only constructor, so there is no no-arg form. Id, counts and flags start as 0 or false,
     * and other references start as null.
     */
    public NewsActive(String title, String cover) {
        Title = title;
        Cover = cover;
    }

    /**
     * setImgs stores the caller's list itself, so later changes to that list show through getImgs.
     */
    private List<ImgsBean> Imgs;
    /**
     * The wildcard element type means callers can read entries only as Object.
     */
    private List<?> Products;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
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

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public Object getUrl() {
        return Url;
    }

    public void setUrl(Object Url) {
        this.Url = Url;
    }

    public int getClikes() {
        return Clikes;
    }

    public void setClikes(int Clikes) {
        this.Clikes = Clikes;
    }

    public int getStar() {
        return Star;
    }

    public void setStar(int Star) {
        this.Star = Star;
    }

    /**
     * The doubled "is" in the name comes from the field being named IsStar.
     */
    public boolean isIsStar() {
        return IsStar;
    }

    public void setIsStar(boolean IsStar) {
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

    public boolean isIsSignUp() {
        return IsSignUp;
    }

    public void setIsSignUp(boolean IsSignUp) {
        this.IsSignUp = IsSignUp;
    }

    public boolean isSignUpStatus() {
        return SignUpStatus;
    }

    public void setSignUpStatus(boolean SignUpStatus) {
        this.SignUpStatus = SignUpStatus;
    }

    public String getActivityTime() {
        return ActivityTime;
    }

    public void setActivityTime(String ActivityTime) {
        this.ActivityTime = ActivityTime;
    }

    public Object getAddress() {
        return Address;
    }

    public void setAddress(Object Address) {
        this.Address = Address;
    }

    public Object getPoint() {
        return Point;
    }

    public void setPoint(Object Point) {
        this.Point = Point;
    }

    public Object getCost() {
        return Cost;
    }

    public void setCost(Object Cost) {
        this.Cost = Cost;
    }

    public List<ImgsBean> getImgs() {
        return Imgs;
    }

    public void setImgs(List<ImgsBean> Imgs) {
        this.Imgs = Imgs;
    }

    public List<?> getProducts() {
        return Products;
    }

    public void setProducts(List<?> Products) {
        this.Products = Products;
    }

    /**
     * Static nested class, so it can be created without a NewsActive instance. Order defaults to 0
     * when unset.
     */
    public static class ImgsBean {

        private String Img;
        private Object Describe;
        private int Order;

        public String getImg() {
            return Img;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }

        public Object getDescribe() {
            return Describe;
        }

        public void setDescribe(Object Describe) {
            this.Describe = Describe;
        }

        public int getOrder() {
            return Order;
        }

        public void setOrder(int Order) {
            this.Order = Order;
        }
    }
}
