package com.quavedex.baiping.modulemessage.messagecenter.newland.database

import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.BBOfficialMessage
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.BBRemindMessage
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.MessageMataObject
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.MessageMataUser
import com.quavedex.baiping.modulemessage.messagecenter.newland.pb.Pb

object Pb2DbConvertor {

    /**
     * pb.historical fills both historicalMessage and makeRead, so historical messages are stored
     * already read.
     */
    fun covertOfficialMessage(pb: Pb.BMessage): BBOfficialMessage{
        val sender = convertMataUser(pb.sender)

        // 没有发送方类型时按官方助手处理
        if (sender.userType.isBlank()){
            // The sender object is changed in place, so senderType below also becomes assistant.
            sender.userType = "assistant"
            sender.avatar = "https://images.example/activity/11735da9509dd3774dab04df78d5a755_80x80.png"
            sender.nick = "瓶管家"
        }

        // objectId and targetObjectId copy the ids of the nested objects into flat columns, which
        // the DAO queries filter and group on.
        return BBOfficialMessage(
            id = pb.messageId,
            sender = sender,
            senderType = sender.userType,
            objectId = pb.`object`.objectid,
            `object` = convertMataObject(pb.`object`),
            exInfo = pb.exinfo,
            createTime = pb.createTime,
            typeValue = pb.typeValue,
            targetObjectId = pb.targetObject.objectid,
            targetObject = convertMataObject(pb.targetObject),
            historicalMessage = pb.historical,
            makeRead = pb.historical
        )
    }

    /**
     * Same read rule as official messages. delete always starts false, so a converted message is
     * visible until makeMessageDeleted marks it.
     */
    fun convertRemindMessage(pb: Pb.BRemind): BBRemindMessage{
        return BBRemindMessage(
            id = pb.messageId,
            sender = convertMataUser(pb.sender),
            objectId = pb.`object`.objectid,
            `object` = convertMataObject(pb.`object`),
            typeValue = pb.typeValue,
            exinfo = pb.exinfo,
            createTime = pb.createTime,
            targetObjectId = pb.targetObject.objectid,
            targetObject = convertMataObject(pb.targetObject),
            historicalMessage = pb.historical,
            makeRead = pb.historical,
            delete = false
        )
    }

    fun convertMataObject(pb: Pb.BMessageMateObject): MessageMataObject{
        return MessageMataObject(
            obId = pb.objectid,
            obType = pb.objectType,
            subject = pb.subject,
            body = pb.body,
            image = pb.image,
            video = pb.video,
            audio = pb.audio,
            exInfo = pb.exinfo,
            exType = pb.extype,
            exBool = pb.exbool,
            params = pb.paramsMap
        )
    }

    fun convertMataUser(pb: Pb.BMessageMateUser): MessageMataUser{
        return MessageMataUser(
            userId = pb.userid,
            avatar = pb.avatar,
            nick = pb.nick,
            gender = pb.gender,
            userType = pb.userType,
            registerTime = pb.registerTime
        )
    }
}
