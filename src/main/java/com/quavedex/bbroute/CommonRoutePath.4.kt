package com.quavedex.bbroute

/**
 * Holds one PageInfo per page. No property here has an initializer, so each must be assigned from
 * outside before its first read. Reading an unassigned one throws
 * UninitializedPropertyAccessException.
 */
class CommonRoutePath {

    // 闲置市场 ------------------------------------------------------------------------------//

    // 闲置市场路由表 开始 -->

    lateinit var fleaMarketTradingRules: PageInfo //- 交易规则
    /**
     * Each lateinit property takes a non-null PageInfo, so it can never be cleared back to null.
     * Because these are vars, any holder may replace an entry at any time.
     */
    lateinit var fleaMarketSignUpProtocol: PageInfo //- 签约协议
    lateinit var fleaMarketSignMethods: PageInfo //-  签约方式
    lateinit var fleaMarketUser: PageInfo //- 用户信息
    lateinit var fleaMarketSellersOrders: PageInfo //- 卖家订单列表
    lateinit var fleaMarketRefund: PageInfo //- 退款界面
    lateinit var fleaMarketUserCodeOfConduct: PageInfo //- 用户行为规范
    lateinit var fleaMarketUserPenaltyRegulations: PageInfo //- 用户惩罚规则
    lateinit var fleaMarketSearch: PageInfo //- 闲置搜索
    lateinit var fleaMarketWithdraw: PageInfo // - 提现界面
    lateinit var fleaMarketWithdrawRecords: PageInfo // - 提现记录页
    lateinit var fleaMarketShareHome: PageInfo // - 分享-首页
    lateinit var fleaMarketShareGoodsDetail: PageInfo // - 分享-商品详情
    lateinit var fleaMarketProfileEditor: PageInfo //- 个人资料编辑页
    lateinit var gameBrew: PageInfo //- 酿酒界面
    lateinit var lianAliCashiers: PageInfo //- 收银台
    //<---------------------------------------------------------

    //知识库 ----------------------------------------------------------------------------------//
    //- 知识库首页
    lateinit var library: PageInfo
    //- 品牌列表页
    lateinit var libraryBrandsList: PageInfo
    //- 酒创建者
    lateinit var libraryAlcoholCreator: PageInfo
    //- 评论编辑页
    lateinit var libraryCommentsEditor: PageInfo
    //- 评论详情页
    lateinit var libraryCommentsDetails: PageInfo
    //- 赛事列表
    lateinit var libraryCompetitions: PageInfo
    //- 关联闲置
    lateinit var libraryAlcoholAssociationsFleaMarkets: PageInfo
    //- 关联拍卖
    lateinit var libraryAlcoholAssociationsAuctions: PageInfo
    //- 百科
    lateinit var libraryEncyclopedia: PageInfo
    //- 百科搜索
    lateinit var libraryEncyclopediaSearch: PageInfo
    //- 百科详情
    lateinit var libraryEncyclopediaDetails: PageInfo
    //- 酒分类
    lateinit var libraryAlcoholClassification: PageInfo
    //- 酒信息列表
    lateinit var libraryAlcoholList: PageInfo
    //- 酒详情界面
    lateinit var libraryAlcoholDetails: PageInfo
    //- 酒3D动画界面
    lateinit var libraryAlcohol3DAnimation: PageInfo
    //- 酒3D模型浏览界面
    lateinit var libraryAlcohol3DBrowser: PageInfo

    //<-------------------------------------------------------------

}
