// Stands in for the Qiyu customer-service SDK (com.qiyukf.unicorn:unicorn), the chat fragment; no registry serves it.
package com.qiyukf.unicorn.ui.fragment;

import androidx.fragment.app.Fragment;

/** The customer-service chat screen; with no Qiyu service here it shows nothing. */
public class ServiceMessageFragment extends Fragment {
    public String title;
    public Object source;
}
