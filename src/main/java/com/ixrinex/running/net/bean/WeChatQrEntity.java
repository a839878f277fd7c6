/*
 * Read-only reply data: getters expose the device id and QR content, and the nested BaseRespDTO
 * carries the status code and message.
 */
package com.ixrinex.running.net.bean;

/**
 * 微信设备二维码应答 (getqrcode)：base_resp.errcode 0 成功，deviceid 设备 id，qrticket 二维码内容
 */
public class WeChatQrEntity {

    private BaseRespDTO base_resp;
    private String deviceid;
    private String qrticket;

    public BaseRespDTO getBase_resp() {
        return base_resp;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getQrticket() {
        return qrticket;
    }

    public static class BaseRespDTO {
        /**
         * As an int it is 0 until filled, the same value the class comment gives for success.
         */
        private int errcode;
        private String errmsg;

        public int getErrcode() {
            return errcode;
        }

        public String getErrmsg() {
            return errmsg;
        }
    }
}
