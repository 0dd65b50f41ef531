package com.quavedex.baiping.community.entity.request

/**
 * Body of the encyclopedia "included" (收录) request: the name the user asks to have added.
 */
class IncludedReq(
    val name: String?
)
