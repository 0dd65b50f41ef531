/*
 * Multi-type RecyclerView adapter for search results. Each item's itemType selects one of six
 * registered item providers, which binds it. Construction registers the providers, and the getters
 * below return typed references to single providers from the delegate.
 */
package com.quavedex.baiping.community.page.search.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.quavedex.baiping.community.page.search.provider.SearchAnswersProvider
import com.quavedex.baiping.community.page.search.provider.SearchArticleProvider
import com.quavedex.baiping.community.page.search.provider.SearchDepotProvider
import com.quavedex.baiping.community.page.search.provider.SearchDynamicProvider
import com.quavedex.baiping.community.page.search.provider.SearchItemHeaderProvider
import com.quavedex.baiping.community.page.search.provider.SearchMemberProvider

class SearchTotalAdapter : MultipleItemRvAdapter<MultiItemEntity, BaseViewHolder>(null) {
    /**
     * Providers are registered in this order: header, depot, article, dynamic, member, answers.
     * Each one binds the items of its own view type.
     */
    override fun registerItemProvider() {
        mProviderDelegate.apply {
            registerProvider(SearchItemHeaderProvider())
            registerProvider(SearchDepotProvider())
            registerProvider(SearchArticleProvider())
            registerProvider(SearchDynamicProvider())
            registerProvider(SearchMemberProvider())
            registerProvider(SearchAnswersProvider())
        }
    }

    init {
        // finishInitialize runs during construction so the providers are registered before the
        // adapter binds any item.
        finishInitialize()
    }


    override fun getViewType(t: MultiItemEntity?): Int {
        // A null item throws here because of the !!. Otherwise the item's own itemType picks its
        // provider.
        return t?.itemType!!
    }

    val depotProvider: SearchDepotProvider? get() {
        // Looks up the entry stored under 1. If that entry is not a SearchDepotProvider, as?
        // returns null instead of throwing. The getters below work the same way with their own
        // numbers.
        return mProviderDelegate.itemProviders[1] as? SearchDepotProvider
    }

    val articleProvider: SearchArticleProvider? get() {
        return mProviderDelegate.itemProviders[2] as? SearchArticleProvider
    }

    val dynamicProvider: SearchDynamicProvider? get() {
        return mProviderDelegate.itemProviders[3] as? SearchDynamicProvider
    }

    val userProvider: SearchMemberProvider? get() {
        return mProviderDelegate.itemProviders[4] as? SearchMemberProvider
    }

    val itemHeaderProvider: SearchItemHeaderProvider? get() {
        return mProviderDelegate.itemProviders[7] as? SearchItemHeaderProvider
    }
}
