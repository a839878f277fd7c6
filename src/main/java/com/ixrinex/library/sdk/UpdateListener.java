package com.ixrinex.library.sdk;

/**
 * 文件传输 (固件、UI、表盘、二维码图片) 回调，见 UpdateManager
 */
public interface UpdateListener {

    /**
     * 返回版本更新信息
     *
     * @param updateType      0 固件, 1 UI/表盘
     * @param pstrNewVersion  新的版本号
     * @param dwFileTotalSize 需要更新文件的大小, 单位为 B
     */
    void onReturnNewVersionInfo(int updateType, String pstrNewVersion, int dwFileTotalSize);

    /**
     * 手表对传输请求的应答, 0 表示接受并开始传输, 其他值为拒绝的原因
     */
    void onResponseUpdateRequest(int status);

    /**
     * 已被手表确认的进度, 0 ~ 100
     */
    void onResponseUpdateProgress(float progress);

    void onUpdateCompleted();

    void onUpdateError();
}
