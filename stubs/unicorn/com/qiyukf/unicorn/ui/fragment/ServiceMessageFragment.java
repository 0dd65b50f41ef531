// Stands in for the Qiyu customer-service SDK (com.qiyukf.unicorn:unicorn), the chat fragment; no registry serves it.
package com.qiyukf.unicorn.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qiyukf.unicorn.api.ConsultSource;

/** The customer-service chat screen; with no Qiyu service here it shows its title, staff and group, and says so. */
public class ServiceMessageFragment extends Fragment {
    public String title;
    public Object source;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        String text = title == null ? "" : title;
        if (source instanceof ConsultSource) {
            text += "\n客服 " + ((ConsultSource) source).staffId + " · 客服组 " + ((ConsultSource) source).groupId;
        }
        view.setText(text + "\n\n客服服务未连接，暂时无法发送消息");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF333333);
        view.setTextSize(15);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
