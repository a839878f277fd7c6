package com.ixrinex.running.net.api;

import com.ixrinex.running.net.bean.MassiveDialEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 表盘服务器 (DIAL_SERVICE_URL)
 */
public interface ApiServiceDial {

    /**
     * 表盘列表：预览图与表盘文件地址，按下标一一对应
     *
     * @param vendor 客户编号，两位
     * @param type   表盘类型，两位
     */
    @GET("dial/list")
    Observable<MassiveDialEntity> getMoreDialPicture(@Query("vendor") String vendor, @Query("type") String type);
}
