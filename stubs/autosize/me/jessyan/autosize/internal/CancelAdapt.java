// Stand-in for AndroidAutoSize (me.jessyan:autosize, not on Maven Central): marker of pages that keep the
// system density (no screen adaptation here at all).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
