package com.quavedex.emcommon.base.mvp;

/**
 * description: BaseView
 */
public interface BaseView {

    /**
     * 网络错误显示页面
     */
    void showNetWorkErrorPage();

    /**
     * 隐藏错误显示页面
     */
    void hideNetWorkErrorPage();

    /**
     * 显示一个Toast
     *
     * @param message 要显示的消息的内容
     */
    void showToast(String message);

    /**
     * 显示加载框
     */
    void showLoadingDialog(String message);

    /**
     * 显示加载布局具体间距
     */
    void setLoadingContentSpace(int topSpace, int bottomSpace);

    /**
     * 显示加载布局
     */
    void showLoadingContentDialog();

    /**
     * 取消加载布局
     */
    void dismissLoadingContentDialog();

    /**
     * 取消加载框
     */
    void dismissLoadingDialog();

    /**
     * 显示下一页
     */
    void loadMorePagerAdd();

    /**
     * 加载更多完成
     */
    void loadMoreComplete();

    /**
     * 加载更多结束
     */
    void loadMoreEnd();

    /**
     * 关闭刷新动画
     */
    void closePullRefresh();

    /**
     * 隐藏软键盘
     */
    void hideSoftInput();

    /**
     * 显示软键盘
     */
    void showSoftInput();

    /** 设置请求网络 */
    void setNetWork(boolean network);

    /** 获取网络状态 */
    boolean getNetWork();
}
