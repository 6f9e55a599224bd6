/*
 * Describes an enterprise's introduction page: ids and names for the entry and its enterprise, a
 * model id, a click value kept as a String, and an ordered list of image-and-text entries held in
 * the nested IntroductionBean class. The outer object only stores and returns the list reference
 * it is given.
 */
package info.valmelin.zssc.model.enterprise;

import java.util.List;

public class EnterPriseIntroductions {


    private String Id;
    private String EnterpriseId;
    private String EnterpriseName;
    private String ModelId;
    private String Click;
    /**
     * The getter returns this same list, so changes made through it change this object; it stays
     * null until set.
     */
    private List<IntroductionBean> Introduction;


    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getEnterpriseId() {
        return EnterpriseId;
    }

    public void setEnterpriseId(String EnterpriseId) {
        this.EnterpriseId = EnterpriseId;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String EnterpriseName) {
        this.EnterpriseName = EnterpriseName;
    }

    public String getModelId() {
        return ModelId;
    }

    public void setModelId(String ModelId) {
        this.ModelId = ModelId;
    }

    public String getClick() {
        return Click;
    }

    public void setClick(String Click) {
        this.Click = Click;
    }

    public List<IntroductionBean> getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(List<IntroductionBean> Introduction) {
        this.Introduction = Introduction;
    }

    /**
     * Static nested class, so entries can be created without an outer instance; each pairs one
     * image String with one text String.
     */
    public static class IntroductionBean {

        private String Img;
        private String Text;

        public String getImg() {
            return Img;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }
    }
}
