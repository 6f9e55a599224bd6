/*
 * Holds one goods card that Gson maps to and from JSON, each key matching its field's name as
 * spelled; only the title and the text type are read back through getters.
 */
package jiguang.chat.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A goods card sent as a chat message, as JSON; textType ("goods") tells the chat screen its kind.
 */
public class SendGoodsBean {
    @SerializedName("thumpImage")
    private String thumpImage;
    @SerializedName("url")
    private String url;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("goodsId")
    private String goodsId;
    /**
     * This is a boxed Integer, so index may be null, and Gson by default leaves null fields out of
     * the JSON it writes.
     */
    @SerializedName("index")
    private Integer index;
    @SerializedName("textType")
    private String textType;

    public SendGoodsBean(String thumpImage, String url, String title, String description, String goodsId,
                         Integer index, String textType) {
        this.thumpImage = thumpImage;
        this.url = url;
        this.title = title;
        this.description = description;
        this.goodsId = goodsId;
        this.index = index;
        this.textType = textType;
    }

    public String getTitle() {
        return title;
    }

    public String getTextType() {
        return textType;
    }
}
