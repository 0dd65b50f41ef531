/*
 * Wraps Android NFC reader mode for NfcV (ISO 15693) tags and runs tag checks against the most
 * recently discovered tag. initNFC must run first, with an Activity: it looks up and stores the
 * adapter, then enables reader mode, whose callback stores each discovered Tag in mTag and hands
 * it to the registered TagInterface. The verify and status methods then send commands through
 * NfcRfidIso15693 against mTag, parse the colon-separated result strings through ArrayUtils, and
 * report through a VerifyCallback. The callback receives either hex reply data or a Constant
 * result code.
 */
package com.fm.rfidverify;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;

public class CFmRfidVerify {
    /**
     * nfc 适配器
     */
    private NfcAdapter mNfcAdapter;
    /**
     * Kept only so hasNfc and the Activity cast can use it.
     */
    private Context mContext;
    /**
     * Rfid标签
     */
    private Tag mTag;
    /**
     * Read when a tag is discovered, so it may be set before or after initNFC.
     */
    private TagInterface tagInterface;

    /**
     * Stays null until initNFC has found an adapter.
     */
    public NfcAdapter getmNfcAdapter() {
        return mNfcAdapter;
    }

    public void setTagInterface(TagInterface tagInterface) {
        this.tagInterface = tagInterface;
    }

    /**
     * 初始化NFC
     */
    public void initNFC(Context context) {
        this.mContext = context;
        // Reader mode is enabled only when an adapter exists and is switched on. Otherwise mTag
        // stays null, and later commands report NFC_NO_INIT.
        if (hasNfc(mContext)) {
            // The cast requires the context to be an Activity. The flags restrict polling to NfcV
            // and skip the NDEF check.
            mNfcAdapter.enableReaderMode((Activity) mContext, new NfcAdapter.ReaderCallback() {
                @Override
                public void onTagDiscovered(Tag tag) {
                    // The tag is stored before the listener runs, so the listener can start a
                    // verification at once.
                    mTag = tag;
                    if (tagInterface != null) {
                        tagInterface.success(tag);
                    }
                }
            }, NfcAdapter.FLAG_READER_NFC_V | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null);
        }
    }

    /**
     * 检测NFC适配器是否存在并已开启
     */
    private boolean hasNfc(Context context) {
        if (context == null) {
            return false;
        }
        NfcManager manager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
        // hasNfc stores the adapter as a side effect, which initNFC depends on.
        mNfcAdapter = manager.getDefaultAdapter();
        if (mNfcAdapter != null) {
            return mNfcAdapter.isEnabled();
        } else
            return false;
    }


    /**
     * 返回ID
     */
    public String getStringUid() {
        // Uses the UID bytes in the order Tag.getId returns them; an 8-byte UID gives 16 hex
        // characters.
        return mTag != null ? ArrayUtils.byte2hex(mTag.getId()) : "";
    }


    /**
     * 读取芯片内helpData数据
     */
    private String[] getHelpData(byte[] secretUID) {
        StringBuffer helpData = new StringBuffer();
        String[] result;
        // j takes 0, 2, 4 … 12, which makes seven one-block reads at even block numbers.
        for (byte j = 0x00; j < 14; j += (byte) 2) {
            result = ArrayUtils.splitResult(NfcRfidIso15693.getHelpData(mTag, j, (byte) 1, secretUID));
            // Returns the first failure unchanged, for example ["104"], so callers always find the
            // code at index 0.
            if (!String.valueOf(Constant.NFC_RESULT_SUCCESS).equals(result[0]))
                return result;
            // result[1] is the reply with its flags byte removed; the seven payloads are joined in
            // block order.
            helpData.append(result[1]);
        }
        return new String[]{String.valueOf(Constant.NFC_RESULT_SUCCESS), helpData.toString()};
    }

    /**
     * 标签检测
     */
    public void verifySm7Puf(String mId, final VerifyCallback verifyCallback) {
        try {
            // Only the first four decoded bytes are sent, so mId needs at least 8 hex characters.
            // Shorter input makes the command builders report NFC_NO_ERROR.
            final byte[] secretUID = ArrayUtils.HexString2Btyes(mId);
            //获取helpData
            final String[] strings = getHelpData(secretUID);
            // A help-data failure ends the check before any authentication command is sent.
            if (!String.valueOf(Constant.NFC_RESULT_SUCCESS).equals(strings[0])) {
                verifyCallback.onResultCode(Integer.parseInt(strings[0]));
                return;
            }
            NfcRfidIso15693.ActAuth(mTag, secretUID, new VerifyCallback() {

                @Override
                public void onSuccess(String recv, String sendmsg) {
                    // Replaces the whole-reply hex with the collected help data.
                    verifyCallback.onSuccess(recv, strings[1]);
                }

                @Override
                public void onResultCode(int code) {
                    if (verifyCallback != null) {
                        verifyCallback.onResultCode(code);
                    }
                }
            });
        } catch (Exception e) {
            // Any other exception, such as parseInt on an unexpected code, is reported as
            // NFC_NO_ERROR.
            e.printStackTrace();
            if (verifyCallback != null)
                verifyCallback.onResultCode(Constant.NFC_NO_ERROR);
        }
    }

    /**
     * Same authentication as verifySm7Puf without reading help data, so onSuccess gets null as its
     * second argument.
     */
    public void verifySm7(String mId, final VerifyCallback verifyCallback) {

        try {
            final byte[] secretUID = ArrayUtils.HexString2Btyes(mId);
            NfcRfidIso15693.ActAuth(mTag, secretUID, new VerifyCallback() {

                @Override
                public void onSuccess(String recv, String sendmsg) {
                    verifyCallback.onSuccess(recv, null);
                }

                @Override
                public void onResultCode(int code) {
                    if (verifyCallback != null) {
                        verifyCallback.onResultCode(code);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (verifyCallback != null)
                verifyCallback.onResultCode(Constant.NFC_NO_ERROR);
        }
    }

    /**
     * 启动标签以提高验证精度
     */
    public void checkCardStatus(VerifyCallback verifyCallback) {
        // Checks block 0x1B. If it holds zeros and the system-information bit is clear, the block
        // is filled with 0xAA bytes and locked. A block that already reads AAAAAAAA reports
        // NFC_LABEL_START_OPEN without any write.
        try {
            //0x1B内容检测
            String[] strings = ArrayUtils.splitResult(NfcRfidIso15693.readSingle(mTag, 0x1B));
            if (String.valueOf(Constant.NFC_RESULT_SUCCESS).equals(strings[0])) {
                //内容为全00
                if ("00000000".equals(strings[1])) {
                    //读取系统信息并检测标志位
                    String[] strings1 = ArrayUtils.splitResult(NfcRfidIso15693.GetSystemInformation(mTag));
                    if (String.valueOf(Constant.NFC_RESULT_SUCCESS).equals(strings1[0])) {
                        // strings1[2] is the whole reply including its flags byte, so index 14
                        // counts that byte. A reply shorter than 15 bytes throws and reaches the
                        // catch.
                        if ((byte) (ArrayUtils.HexString2Btyes(strings1[2])[14] & 0x20) == (byte) 0x00) {
                            // Once written and locked, the next call reads "AAAAAAAA" and takes
                            // the branch at 334.
                            byte[] data = new byte[]{(byte) 0xaa, (byte) 0xaa, (byte) 0xaa, (byte) 0xaa,};
                            String[] result2;
                            result2 = ArrayUtils.splitResult(NfcRfidIso15693.write(mTag, data, 0x1B));
                            if (String.valueOf(Constant.NFC_RESULT_SUCCESS).equals(result2[0])) {
                                //锁定0x1B区块
                                String[] result3 = ArrayUtils.splitResult(NfcRfidIso15693.LockBlock(mTag, 0x1B));
                                if (String.valueOf(Constant.NFC_RESULT_SUCCESS).equals(result3[0])) {
                                    verifyCallback.onResultCode(Constant.NFC_LABEL_START_OPEN);
                                } else
                                    verifyCallback.onResultCode(Integer.parseInt(result3[0]));
                            } else {
                                verifyCallback.onResultCode(Integer.parseInt(result2[0]));
                            }
                        } else {
                            // A set bit leaves block 0x1B untouched.
                            verifyCallback.onResultCode(Constant.NFC_LABEL_CLOSE_OPEN);
                        }
                    } else {
                        verifyCallback.onResultCode(Integer.parseInt(strings1[0]));
                    }
                } else if ("AAAAAAAA".equals(strings[1])) {
                    verifyCallback.onResultCode(Constant.NFC_LABEL_START_OPEN);
                }
            } else
                verifyCallback.onResultCode(Integer.parseInt(strings[0]));
        } catch (Exception e) {
            e.printStackTrace();
            if (verifyCallback != null)
                verifyCallback.onResultCode(Constant.NFC_NO_ERROR);
        }
    }

    /**
     * 获取版本
     */
    public String getVersionCode() {
        return Constant.SDK_VERSION;
    }

    /**
     * Receives every tag found by reader mode.
     */
    public interface TagInterface {
        void success(Tag tag);

    }
}
