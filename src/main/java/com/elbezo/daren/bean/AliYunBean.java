/*
 * Gson-filled holder of temporary OSS credentials and the bucket they allow uploads into. The
 * class has no setters, so its fields get their values only from deserialization, keyed by the
 * exact field names.
 */
package com.elbezo.daren.bean;

/**
 * The STS token of UploadFile/GetOssStsToken, for uploads to Aliyun OSS.
 */
public class AliYunBean {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String bucket;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getBucket() {
        return bucket;
    }
}
