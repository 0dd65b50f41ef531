package com.quavedex.baseutils.utils

import android.content.Context
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

object LayoutManagerUtil {

    /**
     * Each call builds a new manager, because a LayoutManager can be attached to only one
     * RecyclerView.
     */
    fun getFlexBoxLayoutManager(context: Context): FlexboxLayoutManager {

//属性                  属性值	     描述
//flexDirection	       row	  从左到右或排列或按照 textDirection
//                      row_reverse	从右到左排列或按照 textDirection
//                      column	从上到下排列，FlexLine 中的属性朝向不受 textDirection 的影响
//                      column_reverse	从下到上排列
//
//flexWrap	            nowrap	即使主轴上的所有项目超出其父容器，所有 FlexLine 始终为一行
//                      wrap	当父容器不够宽时 FlexLine 将为多行
//                      wrap_reverse	与 wrap 类似，但是会反向排列 FlexLine
//
//justifyContent	    flex_start	向其父容器的开始位置对齐 FlexLine
//                      flex_end	向其父容器的结束位置对齐 FlexLine
//                      center	向其父容器的中心位置对齐 FlexLine
//                      space_between	在其父容器中均匀的垂直分布 FlexLine，将空闲空间分布在相邻两个 FlexLine 之间。
//                      space_around	在其父容器中均匀的垂直分布 FlexLine，将空闲空间分布在第一个 FlexLine 之前，最后一个 FlexLine 之后以及每个 FlexLine 之间。
//
//alignItems	        stretch	拉伸所有 FlexLine 以铺满所有空间
//                      flex_start	向交叉轴的起点对齐
//                      flex_end	向交叉轴的终点对齐
//                      center	在交叉轴上居中
//                      baseline	FlexLine 底部对齐基线，详见官方文档
//
//alignContent	        stretch	在交叉轴的方向上拉伸所有 FlexLine，如果 FlexLine 的高度小于初始高度，
//                                则统一调整其大小，使得和主轴尺寸保持一致
//                              注意：这里的高度是 FlexLine 在交叉轴上方向的尺寸
//                      flex_start	向交叉轴的起点对齐
//                      flex_end	向交叉轴的终点对齐
//                      center	向交叉轴的中心点对齐
//                      space_between	在交叉轴上均匀分布 FlexLine。将空闲空间分布在 FlexLine 之间
//                      space_around	在交叉轴上均匀分布 FlexLine。将空闲空间分布在 FlexLine 之前，
//                              之后，以及两个 FlexLine 之间


        return FlexboxLayoutManager(context).apply {
            // ROW with WRAP places items left to right and starts a new line when a row is full.
            // FLEX_START leaves the spare space at the end of each row.
            flexDirection = FlexDirection.ROW //从左向右: 左对齐，不足换行
            flexWrap = FlexWrap.WRAP
            // STRETCH makes every item as tall as the tallest item in its line.
            alignItems = AlignItems.STRETCH
            justifyContent = JustifyContent.FLEX_START

        }
    }
}
