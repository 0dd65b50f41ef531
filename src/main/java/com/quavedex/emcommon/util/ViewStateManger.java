/*
 * Error and loading views are inflated into the container on first use and then reused, only
 * toggled between visible and gone and raised to the front. Only the error page hides the content
 * view; the loading layout is raised over it and leaves the content's visibility alone. The modal
 * dialog is separate from the container and is created once.
 */
package com.quavedex.emcommon.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Swaps the page states of the base screens inside one container: the content view, the network
 * error page (whose refresh button calls BtnRefreshClickListener) and the loading layout. It also
 * shows a modal loading dialog with a message.
 */
public class ViewStateManger {

    public interface BtnRefreshClickListener {
        void onRefreshClick();
    }

    private final Context context;
    private final ViewGroup container;
    private final View contentView;
    private final int errorLayout;
    private final int loadingLayout;
    private final BtnRefreshClickListener listener;
    private View errorView;
    private View loadingView;
    private ProgressDialog loadingDialog;
    private int loadingTop;
    private int loadingBottom;

    public ViewStateManger(Context context, ViewGroup container, View contentView, int errorLayout,
                           int loadingLayout, BtnRefreshClickListener listener) {
        this.context = context;
        this.container = container;
        this.contentView = contentView;
        this.errorLayout = errorLayout;
        this.loadingLayout = loadingLayout;
        this.listener = listener;
    }

    public void showNetWorkErrorPage() {
        if (errorView == null) {
            errorView = LayoutInflater.from(context).inflate(errorLayout, container, false);
            // The refresh id comes from the common module's resources; when the error layout lacks
            // it, a tap anywhere on the error view triggers the refresh.
            View refresh = errorView.findViewById(com.quavedex.modulecommon.R.id.tvFrameErrorRefresh);
            (refresh != null ? refresh : errorView).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onRefreshClick();
                }
            });
            // Added only once, so repeated calls reuse this view instead of stacking copies.
            container.addView(errorView);
        }
        errorView.setVisibility(View.VISIBLE);
        // Raised so it draws above a loading view already in the container.
        errorView.bringToFront();
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    public void hideNetWorkErrorPage() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    public void showLoadingDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(context);
            // Not cancelable, so back or an outside tap cannot close it; only dismissLoadingDialog
            // does.
            loadingDialog.setCancelable(false);
        }
        // The message is replaced even while the dialog is already showing.
        loadingDialog.setMessage(message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Space kept free above and below the loading layout (for a title bar or a bottom bar).
     */
    public void setLoadingContentSpace(int topSpace, int bottomSpace) {
        loadingTop = topSpace;
        loadingBottom = bottomSpace;
        // Before the loading view exists the values are only stored; showLoadingContentDialog
        // applies them when it inflates.
        if (loadingView != null) {
            loadingView.setPadding(0, loadingTop, 0, loadingBottom);
        }
    }

    public void showLoadingContentDialog() {
        if (loadingView == null) {
            loadingView = LayoutInflater.from(context).inflate(loadingLayout, container, false);
            container.addView(loadingView);
        }
        // Reapplied on every show so the latest stored space holds.
        loadingView.setPadding(0, loadingTop, 0, loadingBottom);
        loadingView.setVisibility(View.VISIBLE);
        loadingView.bringToFront();
    }

    /**
     * Only hides the loading view; the content view's visibility is not touched.
     */
    public void dismissLoadingContentDialog() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }
}
