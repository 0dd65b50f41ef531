package com.quavedex.baiping.modulemessage.messagecenter.newland.database

import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.BBOfficialMessage
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.BBRemindMessage
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.MessageMataObject
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.MessageMataUser
import com.quavedex.baiping.modulemessage.messagecenter.newland.pb.Pb

object Pb2DbConvertor {

    /**
     * pb.historical fills both historical and isRead, so historical messages are stored
     * already read.
     */
    fun covertOfficialMessage(pb: Pb.BMessage): BBOfficialMessage{
        val sender = convertMataUser(pb.sender)

        // 没有发送方类型时按官方助手处理
        if (sender.userType.isBlank()){
            // The sender object is changed in place, so userType below also becomes assistant.
            sender.userType = "assistant"
            sender.avatar = "https://images.example/activity/11735da9509dd3774dab04df78d5a755_80x80.png"
            sender.nick = "瓶管家"
        }

        // _objectId and _targetObjectId copy the ids of the nested objects into flat columns, which
        // the DAO queries filter and group on.
        return BBOfficialMessage(
            messageId = pb.messageId,
            sender = sender,
            userType = sender.userType,
            _objectId = pb.`object`.objectid,
            _object = convertMataObject(pb.`object`),
            extInfo = pb.exinfo,
            createTime = pb.createTime,
            type = pb.typeValue,
            _targetObjectId = pb.targetObject.objectid,
            _targetObject = convertMataObject(pb.targetObject),
            historical = pb.historical,
            isRead = pb.historical
        )
    }

    /**
     * Same read rule as official messages. isDeleted always starts false, so a converted message is
     * visible until makeMessageDeleted marks it.
     */
    fun convertRemindMessage(pb: Pb.BRemind): BBRemindMessage{
        return BBRemindMessage(
            messageId = pb.messageId,
            sender = convertMataUser(pb.sender),
            _objectId = pb.`object`.objectid,
            _object = convertMataObject(pb.`object`),
            type = pb.typeValue,
            extInfo = pb.exinfo,
            createTime = pb.createTime,
            _targetObjectId = pb.targetObject.objectid,
            _targetObject = convertMataObject(pb.targetObject),
            historical = pb.historical,
            isRead = pb.historical,
            isDeleted = false
        )
    }

    fun convertMataObject(pb: Pb.BMessageMateObject): MessageMataObject{
        return MessageMataObject(
            objectId = pb.objectid,
            objectType = pb.objectType,
            subject = pb.subject,
            body = pb.body,
            image = pb.image,
            video = pb.video,
            audio = pb.audio,
            extInfo = pb.exinfo,
            extType = pb.extype,
            extBool = pb.exbool,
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
