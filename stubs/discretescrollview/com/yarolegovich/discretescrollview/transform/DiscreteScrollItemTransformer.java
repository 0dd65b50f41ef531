// Stand-in for discrete-scrollview (com.yarolegovich:discrete-scrollview), which no registry serves.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/** Changes an item view by its place: 0 is the current item, -1/1 its neighbours. */
public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
