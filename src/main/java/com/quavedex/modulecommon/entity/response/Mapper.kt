package com.quavedex.modulecommon.entity.response

/**
 * Converts one input value into an output type; implementations here unwrap content.
 */
interface Mapper<I, O> {
   fun map(input: I): O
}
