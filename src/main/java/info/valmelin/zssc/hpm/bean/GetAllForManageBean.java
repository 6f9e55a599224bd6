/*
 * Holds a listing response: a total, a status string and a list of entries. Each entry wraps one
 * goods record, and each goods record carries content blocks and spec variants. Every nested class
 * implements Serializable, so the whole tree can be written with Java serialization. The list
 * fields must hold serializable list implementations at run time for this to work. The code has no
 * logic beyond getters and setters, and each list getter returns the stored reference itself. A
 * caller that changes a returned list therefore changes the bean.
 */
package info.valmelin.zssc.hpm.bean;

import java.io.Serializable;
import java.util.List;

public class GetAllForManageBean implements Serializable{

    /**
     * Stored as received. Nothing here ties it to the size of data, so the two can disagree.
     */
    private int total;
    private String status;
    /**
     * Null until set; a missing list stays null rather than empty, so callers must check before
     * iterating.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the listing: an id, the goods record, a commission value, a staff-only flag and
     * a local selection flag.
     */
    public static class DataBean implements Serializable{

        /**
         * The field names start with capitals while the accessors use lower-case bean names
         * (getId, isAllowOnlyStaff). A mapper that reads fields sees Id, but one that reads bean
         * properties sees id. The two kinds of tool expect different keys.
         */
        private int Id;
        private GoodsBean Goods;
        /**
         * Kept as a whole int, so it cannot hold fractions.
         */
        private int Commission;
        private boolean AllowOnlyStaff;
        /**
         * The only lower-case field in DataBean. Its accessors are isCheck and setCheck, so the
         * bean property name is check while the field name is isCheck. It defaults to false until
         * set.
         */
        private boolean isCheck;


        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public GoodsBean getGoods() {
            return Goods;
        }

        public void setGoods(GoodsBean goods) {
            Goods = goods;
        }

        public int getCommission() {
            return Commission;
        }

        public void setCommission(int commission) {
            Commission = commission;
        }

        public boolean isAllowOnlyStaff() {
            return AllowOnlyStaff;
        }

        public void setAllowOnlyStaff(boolean allowOnlyStaff) {
            AllowOnlyStaff = allowOnlyStaff;
        }

        /**
         * One goods record, with identity, category, flags, several price fields, stock, an
         * ordering value, a description, content blocks and specs. Unset ints read as 0, booleans
         * as false, and Strings and lists as null.
         */
        public static class GoodsBean implements Serializable{

            private int Id;
            private String Code;
            private String Name;
            private String Picture;
            private int ClassId;
            private String ClassName;
            /**
             * Boolean fields here are named with an Is prefix, such as IsSoldOut, while their
             * accessors drop it (isSoldOut, setSoldOut). A property-based tool therefore sees
             * soldOut, not IsSoldOut.
             */
            private boolean IsSoldOut;
            private boolean IsGroupon;
            private int GrouponLimit;
            /**
             * All price fields in this class are int, so any amount with a fractional part must be
             * carried in a whole-number unit by whatever fills them.
             */
            private int Price;
            private int PreferentialPrice;
            private int CostPrice;
            private int Stock;
            private boolean IsActivity;
            /**
             * A plain int with no range check; nothing in this class sorts by it.
             */
            private int Order;
            private boolean IsHot;
            private boolean IsMandatory;
            /**
             * Online and Offline are two separate booleans. Nothing here stops both being true or
             * both being false.
             */
            private boolean Online;
            private boolean Offline;
            private int OfflinePrice;
            private String Describe;
            private boolean IsPackage;
            private boolean IsExpress;
            private boolean IsPrint;
            private boolean IsWeigh;
            /**
             * Getter and setter share the stored reference without copying, and the list may be
             * null.
             */
            private List<ContentBean> Content;
            /**
             * Getter and setter share the stored reference without copying, and the list may be
             * null. No check ties each spec's GoodsId to this record's Id.
             */
            private List<SpecsBean> Specs;

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                Id = id;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String code) {
                Code = code;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getPicture() {
                return Picture;
            }

            public void setPicture(String picture) {
                Picture = picture;
            }

            public int getClassId() {
                return ClassId;
            }

            public void setClassId(int classId) {
                ClassId = classId;
            }

            public String getClassName() {
                return ClassName;
            }

            public void setClassName(String className) {
                ClassName = className;
            }

            public boolean isSoldOut() {
                return IsSoldOut;
            }

            public void setSoldOut(boolean soldOut) {
                IsSoldOut = soldOut;
            }

            public boolean isGroupon() {
                return IsGroupon;
            }

            public void setGroupon(boolean groupon) {
                IsGroupon = groupon;
            }

            public int getGrouponLimit() {
                return GrouponLimit;
            }

            public void setGrouponLimit(int grouponLimit) {
                GrouponLimit = grouponLimit;
            }

            public int getPrice() {
                return Price;
            }

            public void setPrice(int price) {
                Price = price;
            }

            public int getPreferentialPrice() {
                return PreferentialPrice;
            }

            public void setPreferentialPrice(int preferentialPrice) {
                PreferentialPrice = preferentialPrice;
            }

            public int getCostPrice() {
                return CostPrice;
            }

            public void setCostPrice(int costPrice) {
                CostPrice = costPrice;
            }

            public int getStock() {
                return Stock;
            }

            public void setStock(int stock) {
                Stock = stock;
            }

            public boolean isActivity() {
                return IsActivity;
            }

            public void setActivity(boolean activity) {
                IsActivity = activity;
            }

            public int getOrder() {
                return Order;
            }

            public void setOrder(int order) {
                Order = order;
            }

            public boolean isHot() {
                return IsHot;
            }

            public void setHot(boolean hot) {
                IsHot = hot;
            }

            public boolean isMandatory() {
                return IsMandatory;
            }

            public void setMandatory(boolean mandatory) {
                IsMandatory = mandatory;
            }

            public boolean isOnline() {
                return Online;
            }

            public void setOnline(boolean online) {
                Online = online;
            }

            public boolean isOffline() {
                return Offline;
            }

            public void setOffline(boolean offline) {
                Offline = offline;
            }

            public int getOfflinePrice() {
                return OfflinePrice;
            }

            public void setOfflinePrice(int offlinePrice) {
                OfflinePrice = offlinePrice;
            }

            public String getDescribe() {
                return Describe;
            }

            public void setDescribe(String describe) {
                Describe = describe;
            }

            public boolean isPackage() {
                return IsPackage;
            }

            public void setPackage(boolean aPackage) {
                IsPackage = aPackage;
            }

            public boolean isExpress() {
                return IsExpress;
            }

            public void setExpress(boolean express) {
                IsExpress = express;
            }

            public boolean isPrint() {
                return IsPrint;
            }

            public void setPrint(boolean print) {
                IsPrint = print;
            }

            public boolean isWeigh() {
                return IsWeigh;
            }

            public void setWeigh(boolean weigh) {
                IsWeigh = weigh;
            }

            public List<ContentBean> getContent() {
                return Content;
            }

            public void setContent(List<ContentBean> content) {
                Content = content;
            }

            public List<SpecsBean> getSpecs() {
                return Specs;
            }

            public void setSpecs(List<SpecsBean> specs) {
                Specs = specs;
            }

            /**
             * One content block of a goods description, with a text and an image String; either
             * may be null.
             */
            public static class ContentBean implements Serializable{

                private String Text;
                private String Img;

                public String getText() {
                    return Text;
                }

                public void setText(String text) {
                    Text = text;
                }

                public String getImg() {
                    return Img;
                }

                public void setImg(String img) {
                    Img = img;
                }
            }

            /**
             * One spec variant of a goods record, with its own id, label, price fields, stock,
             * picture, owning goods id and minimum sales volume.
             */
            public static class SpecsBean implements Serializable{

                private int Id;
                private String Spec;
                /**
                 * These prices are separate from the parent GoodsBean's prices; nothing here
                 * derives one from the other.
                 */
                private int Price;
                private int PreferentialPrice;
                private int OfflinePrice;
                private int MemberPrice;
                private int CostPrice;
                private int Stock;
                private String Picture;
                /**
                 * Stored as given; it is not checked against the Id of the GoodsBean that holds
                 * this spec.
                 */
                private int GoodsId;
                /**
                 * A plain int with no lower bound enforced; 0 is both the default and any value
                 * that was never set.
                 */
                private int MinSalesVolumes;

                public int getId() {
                    return Id;
                }

                public void setId(int id) {
                    Id = id;
                }

                public String getSpec() {
                    return Spec;
                }

                public void setSpec(String spec) {
                    Spec = spec;
                }

                public int getPrice() {
                    return Price;
                }

                public void setPrice(int price) {
                    Price = price;
                }

                public int getPreferentialPrice() {
                    return PreferentialPrice;
                }

                public void setPreferentialPrice(int preferentialPrice) {
                    PreferentialPrice = preferentialPrice;
                }

                public int getOfflinePrice() {
                    return OfflinePrice;
                }

                public void setOfflinePrice(int offlinePrice) {
                    OfflinePrice = offlinePrice;
                }

                public int getMemberPrice() {
                    return MemberPrice;
                }

                public void setMemberPrice(int memberPrice) {
                    MemberPrice = memberPrice;
                }

                public int getCostPrice() {
                    return CostPrice;
                }

                public void setCostPrice(int costPrice) {
                    CostPrice = costPrice;
                }

                public int getStock() {
                    return Stock;
                }

                public void setStock(int stock) {
                    Stock = stock;
                }

                public String getPicture() {
                    return Picture;
                }

                public void setPicture(String picture) {
                    Picture = picture;
                }

                public int getGoodsId() {
                    return GoodsId;
                }

                public void setGoodsId(int goodsId) {
                    GoodsId = goodsId;
                }

                public int getMinSalesVolumes() {
                    return MinSalesVolumes;
                }

                public void setMinSalesVolumes(int minSalesVolumes) {
                    MinSalesVolumes = minSalesVolumes;
                }
            }
        }
    }
}
