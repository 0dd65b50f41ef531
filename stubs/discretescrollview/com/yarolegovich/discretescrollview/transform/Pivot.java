// Stand-in for discrete-scrollview (com.yarolegovich:discrete-scrollview), which no registry serves.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/** Pivot point of a transform, on one axis. */
public class Pivot {

    public static final int AXIS_X = 0;
    public static final int AXIS_Y = 1;
    private static final int PIVOT_CENTER = -1;
    private static final int PIVOT_MAX = -2;

    private final int axis;
    private final int pivotPoint;

    public Pivot(int axis, int pivotPoint) {
        this.axis = axis;
        this.pivotPoint = pivotPoint;
    }

    public void setOn(View view) {
        if (axis == AXIS_X) {
            switch (pivotPoint) {
                case PIVOT_CENTER: view.setPivotX(view.getWidth() * 0.5f); break;
                case PIVOT_MAX: view.setPivotX(view.getWidth()); break;
                default: view.setPivotX(pivotPoint); break;
            }
        } else {
            switch (pivotPoint) {
                case PIVOT_CENTER: view.setPivotY(view.getHeight() * 0.5f); break;
                case PIVOT_MAX: view.setPivotY(view.getHeight()); break;
                default: view.setPivotY(pivotPoint); break;
            }
        }
    }

    public int getAxis() {
        return axis;
    }

    public enum X {
        LEFT { public Pivot create() { return new Pivot(AXIS_X, 0); } },
        CENTER { public Pivot create() { return new Pivot(AXIS_X, PIVOT_CENTER); } },
        RIGHT { public Pivot create() { return new Pivot(AXIS_X, PIVOT_MAX); } };

        public abstract Pivot create();
    }

    public enum Y {
        TOP { public Pivot create() { return new Pivot(AXIS_Y, 0); } },
        CENTER { public Pivot create() { return new Pivot(AXIS_Y, PIVOT_CENTER); } },
        BOTTOM { public Pivot create() { return new Pivot(AXIS_Y, PIVOT_MAX); } };

        public abstract Pivot create();
    }
}
