package com.quavedex.bbroute

/**
 * Every route below is lateinit and none is assigned in this class, so each must be set on the
 * instance before it is read. Reading an unset one throws UninitializedPropertyAccessException.
 */
class CommonRoutePath {

    //############################# 审核中心模块 审核（平台抽签/微信群集赞） ##########################################//
    lateinit var examineWxSignProcess: PageInfo // 微信群集赞
    lateinit var examineWxSignAgreement: PageInfo // 微信群集赞会员招募协议
    lateinit var examineSignProcess: PageInfo // 平台抽签流程

    //############################# 闲置市场 ##########################################//
    lateinit var fleaMarketHome: PageInfo // 闲置市场首页
    lateinit var fleaMarketMine: PageInfo // 闲置市场我的
    lateinit var fleaMarketMyPublish: PageInfo // 我的发布
    lateinit var fleaMarketBuyersOrders: PageInfo // 买家订单
    lateinit var fleaMarketOrdersDetails: PageInfo // 闲置市场订单详细信息
    lateinit var fleaMarketOrdersConsignment: PageInfo // 闲置市场订单界面
    lateinit var fleaMarketOrdersConfirmation: PageInfo // 闲置市场订单确认
    lateinit var fleaMarketFollowsAndFans: PageInfo // 闲置市场关注和粉丝
    lateinit var fleaMarketCollections: PageInfo // 闲置市场收藏
    lateinit var fleaMarketGoodsDetails: PageInfo // 闲置市场商品详细信息
    lateinit var fleaMarketMerchandiseEditor: PageInfo // 组合卖商品编辑器
    lateinit var fleaMarketOrdersReceipt: PageInfo // 买家确认收货
    lateinit var fleaMarketDrawRules: PageInfo // 闲置市场抽签规则页面
    lateinit var fleaMarketDrawUserCodeOfConduct: PageInfo // 闲置市场抽签用户行为规范
    lateinit var fleaMarketMyDraw: PageInfo // 闲置市场我的抽签
    lateinit var fleaMarketDrawDetail: PageInfo // 闲置市场抽签详情
    lateinit var fleaMarketDrawList: PageInfo // 闲置市场抽签列表
    lateinit var fleaMarketExpress: PageInfo // 闲置市场物流追踪
    lateinit var fleaMarketCommentPanel: PageInfo // 闲置市场评论面板
    lateinit var fleaMarketInterventionRules: PageInfo // 闲置市场违规处理规则页
    lateinit var fleaMarketChatBlacklist: PageInfo // 闲置市场聊天黑名单
    lateinit var fleaMarketCommentsCreator: PageInfo // 闲置市场创建评论页面
    lateinit var fleaMarketApplyGroupPurchase: PageInfo // 闲置市场申请拼团
    lateinit var fleaMarketGroupPurchaseEditor: PageInfo // 闲置市场拼团编辑器页面
    lateinit var fleaMarketItemEditor: PageInfo // 组合买/组合玩的物品编辑器
    lateinit var fleaMarketBindingBankCard: PageInfo // 闲置市场绑定结算银行卡
    lateinit var fleaMarketDrawPrizeEditor: PageInfo // 抽签奖品编辑器

}
