/*
 * Read-only reply data: only getters are declared, for the status code and the nested body holding
 * the upgrade details, and a field never filled stays null.
 */
package com.ixrinex.running.net.bean;

/**
 * 升级查询应答：code CD000001 表示可升级，body 给出下载地址和新版本
 */
public class UpdateInfoEntity {

    private String code;
    private BodyDTO body;

    public String getCode() {
        return code;
    }

    public BodyDTO getBody() {
        return body;
    }

    public static class BodyDTO {
        private String download_address;
        private String upgrade_version;

        public String getDownload_address() {
            return download_address;
        }

        public String getUpgrade_version() {
            return upgrade_version;
        }
    }
}
