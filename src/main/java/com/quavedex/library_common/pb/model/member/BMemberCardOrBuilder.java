package com.quavedex.library_common.pb.model.member;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BCertType;
import com.quavedex.library_common.pb.constant.BGender;
import com.quavedex.library_common.pb.constant.BMemberCardPlatform;

/**
 * Read-only view shared by BMemberCard and its builder. Unset fields read as their zero value: ""
 * for strings, 0 for age and false for is_bind_card, so zero and unset look the same. Each enum
 * has two getters. The Value getter returns the number as received, including numbers this build
 * does not know. The enum getter maps such numbers to UNRECOGNIZED, so forward the Value to keep
 * them. Field numbers jump from real_name = 2 to card_no = 4. These numbers identify fields on the
 * wire, so renumbering any field breaks reading existing data. Age is stored apart from birthday,
 * and nothing here derives one from the other or checks the string formats of birthday or
 * id_card_valid_time.
 */
public interface BMemberCardOrBuilder extends
        // @@protoc_insertion_point(interface_extends:billion.protobuf.BMemberCard)
        MessageOrBuilder {

    /**
     * <p>是否绑定卡 </p>
     *
     * <code>bool is_bind_card = 1;</code>
     * @return The is_bind_card.
     */
    boolean getIsBindCard();

    /**
     * <p>真实姓名 </p>
     *
     * <code>string real_name = 2;</code>
     * @return The real_name.
     */
    String getRealName();

    /**
     * <p>真实姓名 </p>
     *
     * <code>string real_name = 2;</code>
     * @return The bytes for real_name.
     */
    ByteString
    getRealNameBytes();

    /**
     * <p>卡号 </p>
     *
     * <code>string card_no = 4;</code>
     * @return The card_no.
     */
    String getCardNo();

    /**
     * <p>卡号 </p>
     *
     * <code>string card_no = 4;</code>
     * @return The bytes for card_no.
     */
    ByteString
    getCardNoBytes();

    /**
     * <p>省份 </p>
     *
     * <code>string province = 5;</code>
     * @return The province.
     */
    String getProvince();

    /**
     * <p>省份 </p>
     *
     * <code>string province = 5;</code>
     * @return The bytes for province.
     */
    ByteString
    getProvinceBytes();

    /**
     * <p>城市 </p>
     *
     * <code>string city = 6;</code>
     * @return The city.
     */
    String getCity();

    /**
     * <p>城市 </p>
     *
     * <code>string city = 6;</code>
     * @return The bytes for city.
     */
    ByteString
    getCityBytes();

    /**
     * <p>国籍 </p>
     *
     * <code>string country = 7;</code>
     * @return The country.
     */
    String getCountry();

    /**
     * <p>国籍 </p>
     *
     * <code>string country = 7;</code>
     * @return The bytes for country.
     */
    ByteString
    getCountryBytes();

    /**
     * <p>生日 </p>
     *
     * <code>string birthday = 8;</code>
     * @return The birthday.
     */
    String getBirthday();

    /**
     * <p>生日 </p>
     *
     * <code>string birthday = 8;</code>
     * @return The bytes for birthday.
     */
    ByteString
    getBirthdayBytes();

    /**
     * <p>年龄 </p>
     *
     * <code>int32 age = 9;</code>
     * @return The age.
     */
    int getAge();

    /**
     * <p>性别 </p>
     *
     * <code>.billion.protobuf.BGender gender = 10;</code>
     * @return The enum numeric value on the wire for gender.
     */
    int getGenderValue();

    /**
     * <p>性别 </p>
     *
     * <code>.billion.protobuf.BGender gender = 10;</code>
     * @return The gender.
     */
    BGender getGender();

    /**
     * <p>平台 </p>
     *
     * <code>.billion.protobuf.BMemberCardPlatform plat_form = 11;</code>
     * @return The enum numeric value on the wire for platForm.
     */
    int getPlatFormValue();

    /**
     * <p>平台 </p>
     *
     * <code>.billion.protobuf.BMemberCardPlatform plat_form = 11;</code>
     * @return The platForm.
     */
    BMemberCardPlatform getPlatForm();

    /**
     * <p>证件类型 </p>
     *
     * <code>.billion.protobuf.BCertType identify_type = 12;</code>
     * @return The enum numeric value on the wire for identifyType.
     */
    int getIdentifyTypeValue();

    /**
     * <p>证件类型 </p>
     *
     * <code>.billion.protobuf.BCertType identify_type = 12;</code>
     * @return The identifyType.
     */
    BCertType getIdentifyType();

    /**
     * <p>身份证人像面照片 </p>
     *
     * <code>string id_card_copy = 13;</code>
     * @return The idCardCopy.
     */
    String getIdCardCopy();

    /**
     * <p>身份证人像面照片 </p>
     *
     * <code>string id_card_copy = 13;</code>
     * @return The bytes for idCardCopy.
     */
    ByteString
    getIdCardCopyBytes();

    /**
     * <p>身份证国徽面照片 </p>
     *
     * <code>string id_card_national = 14;</code>
     * @return The idCardNational.
     */
    String getIdCardNational();

    /**
     * <p>身份证国徽面照片 </p>
     *
     * <code>string id_card_national = 14;</code>
     * @return The bytes for idCardNational.
     */
    ByteString
    getIdCardNationalBytes();

    /**
     * <p>身份证到期时间 </p>
     *
     * <code>string id_card_valid_time = 15;</code>
     * @return The idCardValidTime.
     */
    String getIdCardValidTime();

    /**
     * <p>身份证到期时间 </p>
     *
     * <code>string id_card_valid_time = 15;</code>
     * @return The bytes for idCardValidTime.
     */
    ByteString
    getIdCardValidTimeBytes();
}
