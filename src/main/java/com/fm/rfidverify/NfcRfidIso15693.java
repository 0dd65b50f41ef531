/*
 * Builds ISO 15693 command frames for an NfcV tag and exchanges them one at a time. Each builder
 * fills a byte array with a flags byte, a command code, then, for addressed frames, the UID from
 * Tag.getId and any parameters, and passes it to one of two sendInstruct overloads. The String
 * overload returns "100:<reply minus flags byte>:<whole reply>" or a bare Constant code. The
 * callback overload delivers the same two hex strings to onSuccess or a code to onResultCode.
 * Every command connects, transceives and closes, so no connection outlives a call.
 */
package com.fm.rfidverify;

import android.nfc.Tag;
import android.nfc.tech.NfcV;

import java.io.IOException;
import java.util.Arrays;

public class NfcRfidIso15693 {
    static String TAG = "NfcV";
    /**
     * Lookup table for getHexString.
     */
    protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    /*
     * 功　　能：写入数据
     */
    public static String write(Tag tag, byte[] data, int address) {
        try {
            //余length：0或1或2或3
            int length = data.length % 4;
            // Pads with zeros to a multiple of four bytes: 5 bytes have remainder 1 and grow to 8,
            // while 4 bytes stay unchanged.
            if (length != 0) {
                byte[] address_stemp = new byte[data.length + (4 - length)];
                Arrays.fill(address_stemp, (byte) 0x00);
                System.arraycopy(data, 0, address_stemp, 0, data.length);
                data = address_stemp;
            }
            byte[] temp = new byte[data.length + 3];
            // The frame carries no UID, so the write is not addressed to one tag. Command 0x21 is
            // the standard Write Single Block, and only the low 8 bits of address are sent.
            temp[0] = 0x02;
            temp[1] = 0x21;
            temp[2] = (byte) address;
            System.arraycopy(data, 0, temp, 3, data.length);
            return sendInstruct(tag, temp);
        } catch (Exception e) {
            e.printStackTrace();
            // Any builder exception becomes NFC_NO_ERROR instead of propagating.
            return String.valueOf(Constant.NFC_NO_ERROR);
        }
    }

    /*
     * 功　　能：获取系统信息
     */
    public static String GetSystemInformation(Tag tag) {
        try {
            byte[] uid = tag.getId();
            byte[] temp = new byte[uid.length + 2];
            // Flags 0x20 set the address bit, which is why the UID follows the command. 0x2B is
            // Get System Information.
            temp[0] = 0x20;
            temp[1] = 0x2B;
            System.arraycopy(uid, 0, temp, 2, uid.length);
            return sendInstruct(tag, temp);
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(Constant.NFC_NO_ERROR);
        }
    }

    /*
     * 功　　能：锁定区块
     */
    public static String LockBlock(Tag tag, int number_of_block) {
        try {
            byte[] uid = tag.getId();
            byte[] temp = new byte[uid.length + 3];
            temp[0] = 0x20;
            // 0x22 is Lock Block; the block number goes after the UID.
            temp[1] = 0x22;
            System.arraycopy(uid, 0, temp, 2, uid.length);
            temp[uid.length + 2] = (byte) number_of_block;
            return sendInstruct(tag, temp);
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(Constant.NFC_NO_ERROR);
        }
    }

    /*
     * 功　　能：单独读取
     */
    public static String readSingle(Tag tag, int number_of_block) {
        try {
            byte[] uid = tag.getId();
            byte[] temp = new byte[uid.length + 3];
            temp[0] = 0x20;
            // 0x20 is Read Single Block, so an 8-byte UID makes an 11-byte frame.
            temp[1] = 0x20;
            System.arraycopy(uid, 0, temp, 2, uid.length);
            temp[uid.length + 2] = (byte) number_of_block;
            return sendInstruct(tag, temp);
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(Constant.NFC_NO_ERROR);
        }
    }

    /*
     * 功　　能：标签验证
     */
    public static void Auth(Tag tag, byte[] RandomNumber, VerifyCallback verifyCallback) {
        try {
            byte[] uid = tag.getId();
            // Layout: flags, 0xB1, 0x1D, UID, then 8 bytes of RandomNumber. A shorter RandomNumber
            // throws and is reported as NFC_NO_ERROR.
            byte[] temp = new byte[uid.length + 3 + 8];
            temp[0] = 0x20;
            temp[1] = (byte) 0xB1;
            temp[2] = 0x1D;
            System.arraycopy(uid, 0, temp, 3, uid.length);
            System.arraycopy(RandomNumber, 0, temp, uid.length + 3, 8);
            sendInstruct(tag, temp, verifyCallback);
        } catch (Exception e) {
            e.printStackTrace();
            if (verifyCallback != null)
                verifyCallback.onResultCode(Constant.NFC_NO_ERROR);
        }
    }

    /*
     * 功　　能：请求验证
     */
    public static void ReqAuth(Tag tag, VerifyCallback verifyCallback) {
        try {
            byte[] uid = tag.getId();
            // Same header as Auth with 0xB0 and nothing after the UID.
            byte[] temp = new byte[uid.length + 3];
            temp[0] = 0x20;
            temp[1] = (byte) 0xB0;
            temp[2] = 0x1D;
            System.arraycopy(uid, 0, temp, 3, uid.length);
            sendInstruct(tag, temp, verifyCallback);
        } catch (Exception e) {
            e.printStackTrace();
            if (verifyCallback != null)
                verifyCallback.onResultCode(Constant.NFC_NO_ERROR);
        }
    }

    public static void ActAuth(Tag tag, byte[] RandomNumber, VerifyCallback verifyCallback) {
        try {
            byte[] uid = tag.getId();
            // Only the first four bytes of RandomNumber are sent after the UID.
            byte[] temp = new byte[uid.length + 3 + 4];
            temp[0] = 0x20;
            temp[1] = (byte) 0xB2;
            temp[2] = 0x1D;
            System.arraycopy(uid, 0, temp, 3, uid.length);
            System.arraycopy(RandomNumber, 0, temp, uid.length + 3, 4);
            sendInstruct(tag, temp, verifyCallback);
        } catch (Exception e) {
            e.printStackTrace();
            if (verifyCallback != null)
                verifyCallback.onResultCode(Constant.NFC_NO_ERROR);
        }
    }

    /*
     * 功　　能：读取CV-helpData
     */
    public static String getHelpData(Tag tag, byte number_of_block, byte number_of_blocks, byte[] secretUid) {
        try {
            byte[] uid = tag.getId();
            // The header takes 3 bytes, block and count take 2, and the secret takes 4, so an
            // 8-byte UID gives 17 bytes.
            byte[] temp = new byte[uid.length + 2 + 2 + 4 + 1];
            temp[0] = 0x20;
            temp[1] = (byte) 0xD6;
            temp[2] = 0x1D;
            System.arraycopy(uid, 0, temp, 3, uid.length);
            // The block number and block count come straight after the UID, followed by the first
            // four bytes of secretUid.
            temp[uid.length + 3] = number_of_block;
            temp[uid.length + 3 + 1] = number_of_blocks;
            System.arraycopy(secretUid, 0, temp, uid.length + 3 + 2, 4);
            return sendInstruct(tag, temp);
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(Constant.NFC_NO_ERROR);
        }
    }

    /**
     * Like byte2hex, but a null array throws; {0x0A, 0x1B} gives "0A1B".
     */
    public static String getHexString(byte[] raw) {
        final char[] hexChars = new char[raw.length * 2];
        for (int j = 0; j < raw.length; j++) {
            final int v = raw[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    private static void sendInstruct(Tag tag, byte[] instruct, VerifyCallback verifyCallback) {
        byte[] mResult = null;
        // Checks run in order: a null tag reports NFC_NO_INIT, and a tag without NfcV reports
        // NFC_NO_NFCV.
        if (tag == null) {
            if (verifyCallback != null)
                verifyCallback.onResultCode(Constant.NFC_NO_INIT);
            return;
        }
        NfcV nfcvTag = NfcV.get(tag);
        if (nfcvTag == null) {
            if (verifyCallback != null)
                verifyCallback.onResultCode(Constant.NFC_NO_NFCV);
            return;
        }
        try {
            if (!nfcvTag.isConnected())
                nfcvTag.connect();
            byte[] myResult = nfcvTag.transceive(instruct);
            // Closes right after the exchange; the finally block closes again on every path,
            // including failures.
            nfcvTag.close();
            // A reply with the error flag set in the response flags reports 107.
            if (myResult.length > 0 && (myResult[0] & 0x01) != 0) {
                if (verifyCallback != null)
                    verifyCallback.onResultCode(Constant.NFC_NO_ERROR);
                return;
            }
            // Strips the flags byte: the reply {0x00, 0x12, 0x34} gives recv "1234" and sendmsg
            // "001234". A reply of one byte or none yields "0000" as recv.
            if (myResult.length > 1) {
                mResult = new byte[myResult.length - 1];
                System.arraycopy(myResult, 1, mResult, 0, mResult.length);
            } else {
                mResult = new byte[]{0, 0};
            }
            if (verifyCallback != null)
                verifyCallback.onSuccess(ArrayUtils.byte2hex(mResult), ArrayUtils.byte2hex(myResult));
        } catch (IOException ee) {
            ee.printStackTrace();
            if (verifyCallback != null)
                verifyCallback.onResultCode(Constant.NFC_TAG_CONNECT_FAIL);
        } catch (Exception e) {
            e.printStackTrace();
            if (verifyCallback != null)
                verifyCallback.onResultCode(Constant.NFC_NO_ERROR);
        } finally {
            try {
                if (nfcvTag != null)
                    nfcvTag.close();
            } catch (IOException ee) {
                ee.printStackTrace();
            }
        }
    }

    private static byte[] bytes;

    /**
     * Same exchange as the callback overload, returned as one string for ArrayUtils.splitResult to
     * take apart.
     */
    private static String sendInstruct(Tag tag, byte[] instruct) {

        String temp = null;
        byte[] mResult = null;
        if (tag == null) {
            return String.valueOf(Constant.NFC_NO_INIT);
        }
        NfcV nfcvTag = NfcV.get(tag);
        if (nfcvTag == null) {
            return String.valueOf(Constant.NFC_NO_NFCV);
        }
        try {
            if (!nfcvTag.isConnected())
                nfcvTag.connect();
            byte[] myResult = nfcvTag.transceive(instruct);
            nfcvTag.close();
            // An error-flag reply returns a bare code, so callers must find a single element after
            // splitting.
            if (myResult.length > 0 && (myResult[0] & 0x01) != 0) {
                return String.valueOf(Constant.NFC_NO_ERROR);
            }
            if (myResult.length > 1) {
                mResult = new byte[myResult.length - 1];
                System.arraycopy(myResult, 1, mResult, 0, mResult.length);
            } else {
                mResult = new byte[]{0, 0};
            }
            // For example, the reply {0x00, 0xAA, 0xAA, 0xAA, 0xAA} gives
            // "100:AAAAAAAA:00AAAAAAAA".
            temp = "100:" + ArrayUtils.byte2hex(mResult) + ":" + ArrayUtils.byte2hex(myResult);
        } catch (IOException ee) {
            ee.printStackTrace();
            return String.valueOf(Constant.NFC_TAG_CONNECT_FAIL);
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the IOException branch, this path still reaches the return below after
            // closing.
            temp = String.valueOf(Constant.NFC_NO_ERROR);
        } finally {
            try {
                if (nfcvTag != null)
                    nfcvTag.close();
            } catch (IOException ee) {
                ee.printStackTrace();
            }
        }
        return temp;
    }
}
