// Stands in for the app's own CustomMultiPointOutputStream, which it kept inside okdownload's package
// (com.liulishuo.okdownload.core.file) and whose source is not in the tree: it writes exactly as okdownload's
// MultiPointOutputStream does. Only the user module's CustomProcessFileStrategy uses it.
package com.liulishuo.okdownload.core.file;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.DownloadStore;

public class CustomMultiPointOutputStream extends MultiPointOutputStream {

    public CustomMultiPointOutputStream(@NonNull DownloadTask task, @NonNull BreakpointInfo info, @NonNull DownloadStore store) {
        super(task, info, store);
    }
}
