package app.comment.item

/** Payload for notifyItemChanged: rebind only the like view of a comment row. */
object LikePayload

/** Payload for notifyItemChanged: hide the location mask of a comment row. */
object LocationPayload
