package com.quavedex.library_common.pb.api.config.cms.response;

import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BCmsWordColor;
import com.quavedex.library_common.pb.model.cms.BAdvertGroupMsg;
import com.quavedex.library_common.pb.model.cms.BAdvertGroupMsgOrBuilder;
import com.quavedex.library_common.pb.model.cms.BCmsAdvertInfo;
import com.quavedex.library_common.pb.model.cms.BCmsAdvertInfoOrBuilder;
import com.quavedex.library_common.pb.model.cms.BMallBackgroundMsg;
import com.quavedex.library_common.pb.model.cms.BMallBackgroundMsgOrBuilder;
import com.quavedex.library_common.pb.model.cms.BShopWindowAdvertList;
import com.quavedex.library_common.pb.model.cms.BShopWindowAdvertListOrBuilder;
import com.quavedex.library_common.pb.model.cms.BShopWindowGroup;
import com.quavedex.library_common.pb.model.cms.BShopWindowGroupOrBuilder;

/**
 * Read-only view shared by the response message and its builder, so code can read fields without
 * knowing which one it holds. Fields are numbered 1 to 14. The twelve message fields (promise,
 * banner, king_area, advertising_area, activity_area, card_area, rookie_benefits, mall_background,
 * announcement_area, shop_window_list, main_entrance, rookie_shop_window) each have has*(). Use it
 * to tell "not sent" from "sent empty": get*() on an unset message field returns the type's
 * default instance, not null. The *OrBuilder getters return the nested builder when called on a
 * builder, so changes made through it show in the parent. activity_flag is a plain bool with no
 * has method, so false and "absent" cannot be told apart. word_color has two getters.
 * getWordColorValue() gives the raw wire number, which keeps values the BCmsWordColor enum does
 * not name. getWordColor() maps that number onto the enum.
 */
public interface BGetMallAdvertAreaResponseOrBuilder extends
        // @@protoc_insertion_point(interface_extends:billion.protobuf.BGetMallAdvertAreaResponse)
        MessageOrBuilder {

    /**
     * <code>.billion.protobuf.BAdvertGroupMsg promise = 1;</code>
     */
    boolean hasPromise();

    /**
     * <code>.billion.protobuf.BAdvertGroupMsg promise = 1;</code>
     */
    BAdvertGroupMsg getPromise();

    /**
     * <code>.billion.protobuf.BAdvertGroupMsg promise = 1;</code>
     */
    BAdvertGroupMsgOrBuilder getPromiseOrBuilder();

    /**
     * <code>.billion.protobuf.BAdvertGroupMsg banner = 2;</code>
     */
    boolean hasBanner();

    /**
     * <code>.billion.protobuf.BAdvertGroupMsg banner = 2;</code>
     */
    BAdvertGroupMsg getBanner();

    /**
     * <code>.billion.protobuf.BAdvertGroupMsg banner = 2;</code>
     */
    BAdvertGroupMsgOrBuilder getBannerOrBuilder();

    /**
     * <code>.billion.protobuf.BAdvertGroupMsg king_area = 3;</code>
     */
    boolean hasKingArea();

    /**
     * <code>.billion.protobuf.BAdvertGroupMsg king_area = 3;</code>
     */
    BAdvertGroupMsg getKingArea();

    /**
     * <code>.billion.protobuf.BAdvertGroupMsg king_area = 3;</code>
     */
    BAdvertGroupMsgOrBuilder getKingAreaOrBuilder();

    /**
     * <code>.billion.protobuf.BCmsAdvertInfo advertising_area = 4;</code>
     */
    boolean hasAdvertisingArea();

    /**
     * <code>.billion.protobuf.BCmsAdvertInfo advertising_area = 4;</code>
     */
    BCmsAdvertInfo getAdvertisingArea();

    /**
     * <code>.billion.protobuf.BCmsAdvertInfo advertising_area = 4;</code>
     */
    BCmsAdvertInfoOrBuilder getAdvertisingAreaOrBuilder();

    /**
     * <code>.billion.protobuf.BAdvertGroupMsg activity_area = 5;</code>
     */
    boolean hasActivityArea();

    /**
     * <code>.billion.protobuf.BAdvertGroupMsg activity_area = 5;</code>
     */
    BAdvertGroupMsg getActivityArea();

    /**
     * <code>.billion.protobuf.BAdvertGroupMsg activity_area = 5;</code>
     */
    BAdvertGroupMsgOrBuilder getActivityAreaOrBuilder();

    /**
     * <code>.billion.protobuf.BAdvertGroupMsg card_area = 6;</code>
     */
    boolean hasCardArea();

    /**
     * <code>.billion.protobuf.BAdvertGroupMsg card_area = 6;</code>
     */
    BAdvertGroupMsg getCardArea();

    /**
     * <code>.billion.protobuf.BAdvertGroupMsg card_area = 6;</code>
     */
    BAdvertGroupMsgOrBuilder getCardAreaOrBuilder();

    /**
     * <code>.billion.protobuf.BCmsAdvertInfo rookie_benefits = 7;</code>
     */
    boolean hasRookieBenefits();

    /**
     * <code>.billion.protobuf.BCmsAdvertInfo rookie_benefits = 7;</code>
     */
    BCmsAdvertInfo getRookieBenefits();

    /**
     * <code>.billion.protobuf.BCmsAdvertInfo rookie_benefits = 7;</code>
     */
    BCmsAdvertInfoOrBuilder getRookieBenefitsOrBuilder();

    /**
     * <code>bool activity_flag = 8;</code>
     */
    boolean getActivityFlag();

    /**
     * <code>.billion.protobuf.BMallBackgroundMsg mall_background = 9;</code>
     */
    boolean hasMallBackground();

    /**
     * <code>.billion.protobuf.BMallBackgroundMsg mall_background = 9;</code>
     */
    BMallBackgroundMsg getMallBackground();

    /**
     * <code>.billion.protobuf.BMallBackgroundMsg mall_background = 9;</code>
     */
    BMallBackgroundMsgOrBuilder getMallBackgroundOrBuilder();

    /**
     * <code>.billion.protobuf.BAdvertGroupMsg announcement_area = 10;</code>
     */
    boolean hasAnnouncementArea();

    /**
     * <code>.billion.protobuf.BAdvertGroupMsg announcement_area = 10;</code>
     */
    BAdvertGroupMsg getAnnouncementArea();

    /**
     * <code>.billion.protobuf.BAdvertGroupMsg announcement_area = 10;</code>
     */
    BAdvertGroupMsgOrBuilder getAnnouncementAreaOrBuilder();

    /**
     * <code>.billion.protobuf.BShopWindowGroup shop_window_list = 11;</code>
     */
    boolean hasShopWindowList();

    /**
     * <code>.billion.protobuf.BShopWindowGroup shop_window_list = 11;</code>
     */
    BShopWindowGroup getShopWindowList();

    /**
     * <code>.billion.protobuf.BShopWindowGroup shop_window_list = 11;</code>
     */
    BShopWindowGroupOrBuilder getShopWindowListOrBuilder();

    /**
     * <code>.billion.protobuf.BAdvertGroupMsg main_entrance = 12;</code>
     */
    boolean hasMainEntrance();

    /**
     * <code>.billion.protobuf.BAdvertGroupMsg main_entrance = 12;</code>
     */
    BAdvertGroupMsg getMainEntrance();

    /**
     * <code>.billion.protobuf.BAdvertGroupMsg main_entrance = 12;</code>
     */
    BAdvertGroupMsgOrBuilder getMainEntranceOrBuilder();

    /**
     * <code>.billion.protobuf.BCmsWordColor word_color = 13;</code>
     */
    int getWordColorValue();

    /**
     * <code>.billion.protobuf.BCmsWordColor word_color = 13;</code>
     */
    BCmsWordColor getWordColor();

    /**
     * <code>.billion.protobuf.BShopWindowAdvertList rookie_shop_window = 14;</code>
     */
    boolean hasRookieShopWindow();

    /**
     * <code>.billion.protobuf.BShopWindowAdvertList rookie_shop_window = 14;</code>
     */
    BShopWindowAdvertList getRookieShopWindow();

    /**
     * <code>.billion.protobuf.BShopWindowAdvertList rookie_shop_window = 14;</code>
     */
    BShopWindowAdvertListOrBuilder getRookieShopWindowOrBuilder();
}
