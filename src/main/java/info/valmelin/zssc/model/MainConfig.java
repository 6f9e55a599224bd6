package info.valmelin.zssc.model;

public class MainConfig {

    /**
     * The server's address: -Dzssc.server=http://localhost:PORT/ points a run at this machine;
     * without it each address stays as given.
     */
    public static String server(String address) {
        return System.getProperty("zssc.server", address);
    }

    /**
     * Addresses are joined to paths by plain concatenation. Bases ending in "/" expect paths
     * without a leading slash.
     */
    public static final String BaseAddressNoSlash = "http://shop.example:80";
    public static final String BaseAddress = "http://shop.example/";
    public static final String BaseAddressNoSlash2 ="http://dev.mall.example:80";
    public static final String BaseAddress2 = server("https://shop.example/");
    public static final String ApkDownloadUrl = "https://shop.example/app/app-release.apk";
    /**
     * Base URL of MainManager's Retrofit instances, and the prefix added to every action.
     */
    public static final String ServiceAddress = BaseAddress2 + "API/";
    public static final String ServiceAddress2 = server("https://y.shop.example/") + "tools5/";
    public static final String ImageUrlAddress = "http://upfiles.shop.example:80/";
    public static final String VideoUrlAddress = "http://upfiles.shop.example/";
    /** The OSS endpoint of the uploads, without a trailing slash; -Dzssc.server points it at this machine too. */
    public static final String OssEndpoint = server("https://oss-cn-hangzhou.aliyuncs.com").replaceFirst("/$", "");
    public static final String HpmLogoImageUrlPath = BaseAddress2 + "logo.∂";
    /**
     * Mutable global state. Starts as 0 and empty until something assigns it.
     */
    public static long userID = 0;
    public static String userPortrait = "";


    //隐私政策地址
    public static final String Policy = BaseAddress2+"policy/嗨哄猫隐私政策.html";
    //用户服务协议地址
    public static final String Userservice = BaseAddress2+"policy/嗨哄猫用户服务协议.html";
    //内容管理规则地址
    public static final String Manager = BaseAddress2+"policy/嗨哄猫管理规范.html";

}
