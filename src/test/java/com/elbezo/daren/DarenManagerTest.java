/*
 * Builds the OSS client from a bean with temporary credentials and a bucket, puts one small
 * object, and checks that the test server received it.
 */
package com.elbezo.daren;

import static org.junit.Assert.assertTrue;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.elbezo.daren.bean.AliYunBean;

import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The OSS client uploads to the endpoint the server's setting names, here this machine. */
@RunWith(RobolectricTestRunner.class)
public class DarenManagerTest {

    @Test
    public void theVideoIsPutToTheConfiguredEndpoint() throws Exception {
        TestServer.reset();
        AliYunBean bean = GsonUtils.fromJson("{\"accessKeyId\":\"STS.k\",\"accessKeySecret\":\"s\","
                + "\"securityToken\":\"t\",\"bucket\":\"videos\"}", AliYunBean.class);

        // putObject is the synchronous call, so the request is already recorded by the time it
        // returns.
        DarenManager.getInstance().getOSS(bean).putObject(new PutObjectRequest("videos", "shopVideo/a_1.mp4", "clip".getBytes()));

        // The match needs the method, the object key as the path and then the body; on failure the
        // message lists every request that was seen.
        assertTrue(TestServer.requests().toString(), TestServer.requests().stream().anyMatch(r -> r.startsWith("PUT /shopVideo/a_1.mp4 clip")));
    }
}
