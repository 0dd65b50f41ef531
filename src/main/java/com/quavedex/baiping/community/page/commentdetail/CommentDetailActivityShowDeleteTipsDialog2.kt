/*
 * Serves as a () -> Unit callback whose invocation does nothing.
 */
package com.quavedex.baiping.community.page.commentdetail

/**
 * 取消删除 - 无操作
 */
internal class CommentDetailActivityShowDeleteTipsDialog2 : () -> Unit {
  override fun invoke() {
        }
}
