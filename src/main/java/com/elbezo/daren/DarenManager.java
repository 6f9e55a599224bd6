/*
 * Holds the daren module's shared data and fetches it from the server. Each load method builds
 * query parameters, calls Utils' HTTP helpers, parses the response data with GsonUtils and stores
 * the result in a public field of the single DarenManager instance, which MainMoneyFragment then
 * reads directly. getGoodClasses and getUserVideos read daRenBean, so getDarenInfo must succeed
 * before them; the other loads take ids as arguments or need none. Saving or removing a goods
 * class sets MainMoneyFragment.vChange so that screen reloads when it resumes.
 */
package com.elbezo.daren;

import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.elbezo.daren.bean.AliYunBean;
import com.elbezo.daren.bean.DaRenBean;
import com.elbezo.daren.bean.DaRenFan;
import com.elbezo.daren.bean.DaRenStoreBean;
import com.elbezo.daren.bean.ResponseData;
import com.elbezo.daren.bean.goods.GoodBean;
import com.elbezo.daren.bean.goods.GoodClass;
import com.elbezo.daren.bean.videos.VideoBean;
import com.elbezo.daren.bean.videos.VideoInfo;

import info.valmelin.zssc.model.MainConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class DarenManager {

    /**
     * Built lazily by getOSS and reused for every later call.
     */
    private OSS oss;

    /**
     * Private so the only instance is the one created through ManagerHolder.
     */
    private DarenManager() {}

    /**
     * Fetches temporary OSS STS credentials for getOSS; returns null when the request fails,
     * otherwise the response data parsed as an AliYunBean.
     */
    public static AliYunBean getBean() {
        ResponseData httpData = Utils.httpGet("UploadFile/GetOssStsToken");
        if (httpData != null) {
            return GsonUtils.fromJson(httpData.getData(), AliYunBean.class);
        }
        return null;
    }

    /**
     * The client is built once, from the first bean passed in. Later calls return that same client,
     * moved onto a non-null bean's credentials, so the first call needs a non-null bean.
     */
    public OSS getOSS(AliYunBean bean) {
        if (oss == null) {
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                    bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken()
            );
            // An endpoint given by address (this machine) is sent its host in the Host header.
            ClientConfiguration conf = new ClientConfiguration();
            conf.setIpWithHeader(Uri.parse(MainConfig.OssEndpoint).getAuthority());
            oss = new OSSClient(Utils.getContext(),
                    MainConfig.OssEndpoint,
                    credentialProvider, conf);
        } else if (bean != null) {
            oss.updateCredentialProvider(new OSSStsTokenCredentialProvider(
                    bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken()
            ));
        }
        return oss;
    }

    /**
     * Initialization-on-demand holder: the JVM creates manager when this class is first loaded,
     * which happens on the first getInstance call, and class initialization runs once even with
     * concurrent callers.
     */
    private static final class ManagerHolder {
        final static DarenManager manager = new DarenManager();
    }
    public static DarenManager getInstance() {
        return ManagerHolder.manager;
    }

    /**
     * Null until getDarenInfo succeeds and again after reset; MainMoneyFragment shows the register
     * layout while it is null.
     */
    public DaRenBean daRenBean;
    public DaRenStoreBean daRenStoreBean;

    /**
     * These lists are refilled in place with clear and addAll and never reassigned in this class,
     * so the list objects handed to tab fragments by MainMoneyFragment's adapter are the ones
     * being updated.
     */
    public List<DaRenFan> daRenFans = new ArrayList<>();
    public List<DaRenFan> daRenFollows = new ArrayList<>();
    public List<GoodBean> goodBeans = new ArrayList<>();
    public List<VideoBean> videoBeans = new ArrayList<>();
    /**
     * videoBeans holds videos from the daren video endpoint; videoBeans2 holds the user's shared
     * videos, wrapped as VideoBean by getUserVideos.
     */
    public List<VideoBean> videoBeans2 = new ArrayList<>();
    public List<GoodClass> goodClasses = new ArrayList<>();


    /**
     * A failed request or a null parse result leaves the previous daRenBean in place rather than
     * clearing it.
     */
    public void getDarenInfo() {
        ResponseData httpData = Utils.httpGet("ShareDaren/GetDaren");
        if (httpData != null && httpData.getData() != null) {
            DaRenBean bean = GsonUtils.fromJson(httpData.getData(), DaRenBean.class);
            if (bean != null) {
                daRenBean = bean;
            }
        }
    }

    /**
     * Requests only page 1 with PAGE_SIZE entries; the server's total is logged but not kept, so
     * later pages are never loaded. On failure the old list stays.
     */
    public void getDarenFans() {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "1");
        params.put("pageSize", Utils.PAGE_SIZE);
        ResponseData httpData = Utils.httpGet("ShareDaRenFans/GetFllowFans", params);
        if (httpData != null && httpData.getData() != null) {
            Utils.log("daren fan total = " + httpData.getTotal());
            List<DaRenFan> list = GsonUtils.fromJson(httpData.getData(), GsonUtils.getListType(DaRenFan.class));
            daRenFans.clear();
            daRenFans.addAll(list);
        }
    }
    /**
     * Same flow as getDarenFans against the follows endpoint, filling daRenFollows.
     */
    public void getDarenFollows() {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "1");
        params.put("pageSize", Utils.PAGE_SIZE);
        ResponseData httpData = Utils.httpGet("ShareDaRenFans/GetFllowDaRens", params);
        if (httpData != null && httpData.getData() != null) {
            Utils.log("daren follow total = " + httpData.getTotal());
            List<DaRenFan> list = GsonUtils.fromJson(httpData.getData(), GsonUtils.getListType(DaRenFan.class));
            daRenFollows.clear();
            daRenFollows.addAll(list);
        }
    }

    /**
     * daRenId is sent as a decimal string, so 42 becomes "42".
     */
    public void getDarenGoods(int daRenId) {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "1");
        params.put("pageSize", Utils.PAGE_SIZE);
        params.put("daRenId", "" + daRenId);
        ResponseData httpData = Utils.httpGet("Distribution/DaRenGoods/GetGoodsForUser", params);
        if (httpData != null && httpData.getData() != null) {
            Utils.log("daren goods total = " + httpData.getTotal());
            List<GoodBean> list = GsonUtils.fromJson(httpData.getData(), GsonUtils.getListType(GoodBean.class));
            goodBeans.clear();
            goodBeans.addAll(list);
        }
    }
    public void getGoodClasses() {
        // The path uses the stored daRenBean's id, so daRenBean must be non-null here; refresh
        // calls this only inside its daRenBean != null branch.
        ResponseData httpData = Utils.httpGet("Distribution/DaRenGoodsClass/GetClasses/" + getInstance().daRenBean.getId());
        if (httpData != null && httpData.getData() != null) {
            Utils.log("daren goodClass total = " + httpData.getTotal());
            List<GoodClass> list = GsonUtils.fromJson(httpData.getData(), GsonUtils.getListType(GoodClass.class));
            goodClasses.clear();
            goodClasses.addAll(list);
        }
    }

    /**
     * Returns just the server's total of matching orders for the referee (status 0, first page);
     * the order data itself is discarded, and 0 is returned when the request fails.
     */
    public int getOrders(int refereeId) {
        Map<String, String> params = new HashMap<>();
        params.put("status", "0");
        params.put("pageSize", Utils.PAGE_SIZE);
        params.put("pageIndex", "1");
        params.put("refereeId", ""+refereeId);
        ResponseData httpData = Utils.httpGet("HaiPaiMao/Order/GetOrdersForReferee", params);
        if (httpData != null) {
            return httpData.getTotal();
        }
        return 0;
    }
    public void getDarenVideos(int daRenId) {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "1");
        params.put("pageSize", Utils.PAGE_SIZE);
        params.put("daRenId", "" + daRenId);
        ResponseData httpData = Utils.httpGet("Distribution/DaRenVideo/GetVideosForUser", params);
        if (httpData != null && httpData.getData() != null) {
            Utils.log("getDarenVideos total = " + httpData.getTotal());
            List<VideoBean> list = GsonUtils.fromJson(httpData.getData(), GsonUtils.getListType(VideoBean.class));
            videoBeans.clear();
            videoBeans.addAll(list);
        }
    }

    public void getUserVideos() {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "1");
        params.put("pageSize", Utils.PAGE_SIZE);
        // Uses daRenBean's user id, so daRenBean must be loaded before this call.
        params.put("userId", "" + daRenBean.getUserId());
        ResponseData httpData = Utils.httpGet("VideoShare/GetVideoShares", params);
        if (httpData != null && httpData.getData() != null) {
            Utils.log("getUserVideos total = " + httpData.getTotal());
            List<VideoInfo> list = GsonUtils.fromJson(httpData.getData(), GsonUtils.getListType(VideoInfo.class));
            videoBeans2.clear();
            // Each VideoInfo is wrapped in a fresh VideoBean so both video lists share one element
            // type for VideoFragment.
            videoBeans2.addAll(list.stream().map(item -> {
                VideoBean bean = new VideoBean();
                bean.setVideoInfo(item);
                return bean;
            }).collect(Collectors.toList()));
        }
    }

    /**
     * Same keep-old-on-failure rule as getDarenInfo, applied to the store bean.
     */
    public void getDarenStoreInfo(int daRenId) {
        ResponseData httpData = Utils.httpGet("Distribution/DaRenStore/Get/" + daRenId);
        if (httpData != null && httpData.getData() != null) {
            Utils.log("daren store info = " + httpData);
            DaRenStoreBean bean = GsonUtils.fromJson(httpData.getData(), DaRenStoreBean.class);
            if (bean != null) {
                daRenStoreBean = bean;
            }
        }
    }

    /**
     * Success means only that a response arrived and parsed; its contents are not checked. Setting
     * vChange makes MainMoneyFragment refresh on its next onResume.
     */
    public boolean goodClassSave(String className) {
        Map<String, String> params = new HashMap<>();
        params.put("Name", className);
        params.put("ParentId", "0");
        ResponseData httpData = Utils.httpPost("Distribution/DaRenGoodsClass/Save", params);
        if (httpData == null) {
            Utils.log("保存分类失败!!");
            return  false;
        }
        MainMoneyFragment.vChange = true;
        return true;
    }
    /**
     * Same rule as goodClassSave, with a DELETE carrying the class id in the path.
     */
    public boolean goodClassRemove(int classId) {
        ResponseData httpData = Utils.httpDelete("Distribution/DaRenGoodsClass/Remove/" + classId);
        if (httpData == null) {
            Utils.log("分类删除失败!!");
            return  false;
        }
        MainMoneyFragment.vChange = true;
        return true;
    }

    /**
     * Posts an empty parameter map; the toast tells the user the outcome and the boolean lets the
     * caller update its own state.
     */
    public boolean startFollow(int daRenId) {
        ResponseData httpData = Utils.httpPost("ShareDaRenFans/Follow/" + daRenId, new HashMap<>());
        if (httpData == null) {
            Utils.showToast("关注失败!!");
            return  false;
        }
        Utils.showToast("关注成功");
        return true;
    }
    public boolean unFollow(int daRenId) {
        ResponseData httpData = Utils.httpDelete("ShareDaRenFans/UnFollow/" + daRenId);
        if (httpData == null) {
            Utils.showToast("取消关注失败!!");
            return  false;
        }
        Utils.showToast("取消关注成功");
        return true;
    }

    /**
     * Called when the user is logged out; emptying the beans makes MainMoneyFragment show its
     * register layout.
     */
    public void reset() {
        daRenBean = null;
        daRenStoreBean = null;

        daRenFollows.clear();
        daRenFans.clear();
        videoBeans.clear();
        goodClasses.clear();
    }
}
