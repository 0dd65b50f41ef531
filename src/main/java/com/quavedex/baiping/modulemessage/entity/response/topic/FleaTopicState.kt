/*
 * Lists five topic state constants as a plain enum with no fields or methods.
 */
package com.quavedex.baiping.modulemessage.entity.response.topic

enum class FleaTopicState {
    FLEA_TOPIC_STATE_UNSPECIFIED,
    FLEA_TOPIC_STATE_BE_ON_LINE,
    FLEA_TOPIC_STATE_ON_LINE,
    FLEA_TOPIC_STATE_OFF_LINE,
    FLEA_TOPIC_STATE_SOLD
}
