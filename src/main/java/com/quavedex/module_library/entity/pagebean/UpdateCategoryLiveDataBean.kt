/*
 * Pairs an old and a new category, either of which may be null.
 */
package com.quavedex.module_library.entity.pagebean

data class UpdateCategoryLiveDataBean(val old: CategoryEntity?, val new: CategoryEntity?)
