package com.ixrinex.running.function.sport;

import com.ixrinex.data.bean.Sport;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.List;

/**
 * Contract between SportFragment and its presenter. View methods receive strings that are already
 * formatted for display.
 */
public interface SportContract {
  /**
   * Implemented by SportFragment. The presenter drives every text and visibility change through
   * these calls.
   */
  interface View extends IView<Presenter>{
    /**
     * 显示日期选择器
     */
    void showTvDate(String strDate);

    /**
     * 显示主页面与未连接提示页面
     */
    void showHaveDataView(boolean isHasData);

    /**
     * 显示总距离信息
     * @param distance
     */
    void showTvDistance(String distance);

    /**
     * 显示总距离单位
     * @param distanceUnit
     */
    void showTvDistanceUnit(String distanceUnit);

    /**
     * 显示足迹数
     * @param steps
     */
    void showTvSteps(String steps);

    /**
     * 显示总时长
     * @param times
     */
    void showTvTimes(String times);

    /**
     * 显示总消耗的千卡
     * @param calories
     */
    void showTvCalories(String calories);

    /**
     * 设置无距离信息布局
     */
    void showNoDistanceView(boolean isNoDistance);

    /**
     * 设置无距离布局---时长
     * @param times
     */
    void showTvNoDistanceTimes(String times);

    /**
     * 设置无距离布局---消耗卡路里
     * @param calories
     */
    void showTvNoDistanceCalories(String calories);

    /**
     * 显示列表信息
     * @param sportList
     */
    void showListSport(List<Sport> sportList);

    /**
     * 显示提示信息
     */
    void showToast(String toastStr);

  }

  /**
   * Holds the selected date and sport type. getDateStr and getSportType read them back so the
   * history chart can open on the same selection.
   */
  interface Presenter extends IPresenter{

    /**
     * 日期减一天
     */
    void setDatePrevious();

    /**
     * 日期加一天
     */
    void setDateNext();

    /**
     * 选择运动类型
     * @param sportType
     */
    void setSportData(int sportType);

    /**
     * 获取日期字符串
     * @return
     */
    String getDateStr();

    /**
     * 获取运动类型
     * @return
     */
    int getSportType();
  }
}
