/*
 * Item transformer for a DiscreteScrollView, created only through its Builder. The builder sets
 * the minimum scale, the pivots and the maximum scale, and build() stores the max-minus-min range
 * that transformItem uses. The position is the item's offset from the centre, so scale = minScale
 * + range * (1 - |position|).
 */
package com.quavedex.baiping.modulemall.widgets

import android.view.View
import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer
import com.yarolegovich.discretescrollview.transform.Pivot

/**
 * Scales the SKU indicator items: the centred one to maxScale, the neighbours down to minScale,
 * about the given pivots.
 */
class MySkuScaleTransformer private constructor() : DiscreteScrollItemTransformer {

    private var pivotX: Pivot = Pivot.X.CENTER.create()
    private var pivotY: Pivot = Pivot.Y.CENTER.create()
    private var minScale = 0.8f
    /**
     * The scale range above minScale, recomputed by build(). The default of 0.2 matches a maximum
     * of 1 with the default minimum of 0.8.
     */
    private var maxMinDiff = 0.2f

    override fun transformItem(item: View, position: Float) {
        pivotX.setOn(item)
        pivotY.setOn(item)
        // With the defaults, position 0 gives scale 1.0, position 0.5 gives 0.9 and position 1
        // gives 0.8.
        val closenessToCenter = 1f - Math.abs(position)
        val scale = minScale + maxMinDiff * closenessToCenter
        item.scaleX = scale
        item.scaleY = scale
    }

    class Builder {
        private val transformer = MySkuScaleTransformer()
        private var maxScale = 1f

        fun setMinScale(scale: Float): Builder {
            transformer.minScale = scale
            return this
        }

        fun setMaxScale(scale: Float): Builder {
            maxScale = scale
            return this
        }

        fun setPivotX(pivotX: Pivot.X): Builder {
            transformer.pivotX = pivotX.create()
            return this
        }

        fun setPivotY(pivotY: Pivot.Y): Builder {
            transformer.pivotY = pivotY.create()
            return this
        }

        fun build(): MySkuScaleTransformer {
            // The range is computed here so setMinScale and setMaxScale may be called in either
            // order.
            transformer.maxMinDiff = maxScale - transformer.minScale
            return transformer
        }
    }
}
