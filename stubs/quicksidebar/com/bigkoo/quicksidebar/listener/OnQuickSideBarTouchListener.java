// Stand-in for QuickSideBar's touch listener (com.bigkoo:quicksidebar, served by no registry here).
package com.bigkoo.quicksidebar.listener;

public interface OnQuickSideBarTouchListener {
    void onLetterChanged(String letter, int position, float y);

    void onLetterTouching(boolean touching);
}
