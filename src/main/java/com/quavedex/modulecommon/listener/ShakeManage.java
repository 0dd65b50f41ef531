/*
 * Detects device shakes from accelerometer readings and passes each detected shake to the most
 * recently registered listener. A single shared instance keeps a stack of listeners. The sensor is
 * registered when the first listener is pushed and released when the last one is popped. Each
 * sampled reading is compared with the previous one; three strong changes close together, at least
 * a second after the previous shake, count as one shake.
 */
package com.quavedex.modulecommon.listener;

import android.content.Context;
import android.hardware.SensorListener;
import android.hardware.SensorManager;

import java.util.ArrayDeque;

/**
 * 摇一摇监听
 */
public class ShakeManage  implements SensorListener {
    /**
     * All thresholds are in milliseconds except FORCE_THRESHOLD, which is compared with the scaled
     * change in summed acceleration computed in onSensorChanged.
     */
    private static final int FORCE_THRESHOLD = 1000;
    private static final int TIME_THRESHOLD = 200;
    private static final int SHAKE_TIMEOUT = 500;
    private static final int SHAKE_DURATION = 1000;
    private static final int SHAKE_COUNT = 3; //摇的次数
    private SensorManager mSensorMgr;
    /**
     * The first sample is measured against these values and a mLastTime of 0, so its huge time gap
     * makes its speed close to zero.
     */
    private float mLastX=-1.0f, mLastY=-1.0f, mLastZ=-1.0f;
    private long mLastTime;
    private static ShakeManage shakeListener;
    private final ArrayDeque<OnShakeListener> mShakeListeners = new ArrayDeque<>();

    private ShakeManage() {}

    public static ShakeManage getInstance() {
        if (shakeListener == null) {
            synchronized (ShakeManage.class) {
                if (shakeListener == null) {
                    shakeListener = new ShakeManage();
                }
            }
        }
        return shakeListener;
    }

    /**
     * 向ShakeManage注册一个监听器
     *
     * @param context
     * @param listener
     */
    public void registerListener(Context context, OnShakeListener listener) {
        if (mShakeListeners.isEmpty()) {
            //  第一个监听器注册时开始监听传感器
            resume(context.getApplicationContext());
        }
        // push adds at the head and peek reads the head, so only the newest listener receives
        // shakes until it is popped.
        mShakeListeners.push(listener);
    }

    /**
     * 移除栈顶的监听器
     */
    public void unregisterListener() {
        // Must follow a matching registerListener, because ArrayDeque.pop throws
        // NoSuchElementException on an empty stack.
        mShakeListeners.pop();
        if (mShakeListeners.isEmpty()) {
            pause();
        }
    }

    /**
     * 恢复
     */
    public void resume(Context context) {
        mSensorMgr = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorMgr == null) {
            // If this throws from inside registerListener, the listener is never pushed.
            throw new UnsupportedOperationException("Sensors not supported");
        }
        // 判断传感器是否注册成功
        boolean supported = mSensorMgr.registerListener(this, SensorManager.SENSOR_ACCELEROMETER, SensorManager.SENSOR_DELAY_GAME);
        // A failed registration is undone here and the method still returns normally.
        if (!supported) {
            mSensorMgr.unregisterListener(this, SensorManager.SENSOR_ACCELEROMETER);
        }
    }

    /**
     * 注销传感器
     */
    public void pause() {
        if (mSensorMgr != null) {
            mSensorMgr.unregisterListener(this, SensorManager.SENSOR_ACCELEROMETER);
            mSensorMgr = null;
        }
    }

    /**
     * mLastForce is the time of the last strong sample, mLastShake the time of the last fired
     * shake, and mShakeCount the number of strong samples since the last reset.
     */
    private long mLastForce;
    private long mLastShake;
    private int mShakeCount = 0;

    /**
     * 使用加速度来检测是否摇动
     *
     * @param sensor
     * @param values
     */
    @Override
    public void onSensorChanged(int sensor, float[] values) {
        if (sensor != SensorManager.SENSOR_ACCELEROMETER) return;
        long now = System.currentTimeMillis();
        //如果时间太长则over
        if ((now - mLastForce) > SHAKE_TIMEOUT) {
            // A gap longer than SHAKE_TIMEOUT since the last strong sample restarts the count.
            mShakeCount = 0;
        }
        //如果时间小于预设值则over
        if ((now - mLastTime) > TIME_THRESHOLD) {
            long diff = now - mLastTime;
            // This is the change in x+y+z per millisecond, scaled by 10000. For example, a change
            // of 30 over 250 ms gives 30 / 250 * 10000 = 1200, above the threshold, while a change
            // of 20 gives 800.
            float speed = Math.abs(values[0] + values[1] + values[2] - mLastX - mLastY - mLastZ) / diff * 10000;
            // 加速度变化达到一定值则进行下一步计算
            if (speed > FORCE_THRESHOLD) {
                // 达到规定次数且距上次摇动足够久则响应动作
                if ((++mShakeCount >= SHAKE_COUNT) && (now - mLastShake > SHAKE_DURATION)) {
                    // Reached when the pre-incremented count reaches 3 and more than
                    // SHAKE_DURATION has passed. The increment happens even when the time test
                    // fails, so the count keeps rising during that second.
                    mLastShake = now;
                    mShakeCount = 0;
                    OnShakeListener listener = mShakeListeners.peek();
                    if (listener != null) listener.onShake();
                }
                mLastForce = now;
            }
            // Stored values and time change only for samples more than TIME_THRESHOLD after the
            // last stored one; readings in between are ignored.
            mLastTime = now;
            mLastX = values[0];
            mLastY = values[1];
            mLastZ = values[2];
        }
    }

    @Override
    public void onAccuracyChanged(int sensor, int accuracy) {

    }


    /**
     * 摇一摇回调接口
     */
    public interface OnShakeListener {
        /**
         * 一旦检测到手机摇动，就被触发
         */
        public void onShake();
    }
}
