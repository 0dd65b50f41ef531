// Stand-in for the Flutter engine's io.flutter.embedding.engine.dart.DartExecutor (no Dart VM here).
// It is the engine's messenger: it keeps the handlers the app's channels register, and it plays the Dart
// side: callFromDart delivers a method call to the channel's handler as Dart code would and returns the
// answer (filled when the handler replies, perhaps later); listenFromDart subscribes to an event channel
// and records its events; every call the app sends to Dart is recorded (sentToDart). A handler that throws
// is answered with an error, as the engine answers Dart.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import android.util.Log;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> methodHandlers = new HashMap<>();
    private final Map<String, EventChannel.StreamHandler> streamHandlers = new HashMap<>();
    /** Each call sent to Dart with its channel, oldest first. */
    private final List<Map.Entry<String, MethodCall>> sent = new ArrayList<>();

    @Override
    public synchronized void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) methodHandlers.remove(channel); else methodHandlers.put(channel, handler);
    }

    @Override
    public synchronized void setStreamHandler(String channel, EventChannel.StreamHandler handler) {
        if (handler == null) streamHandlers.remove(channel); else streamHandlers.put(channel, handler);
    }

    @Override
    public synchronized void invokeOnDart(String channel, MethodCall call, MethodChannel.Result callback) {
        sent.add(new AbstractMap.SimpleImmutableEntry<>(channel, call));
    }

    /** The calls the app has sent to Dart on this channel, oldest first. */
    public synchronized List<MethodCall> sentToDart(String channel) {
        List<MethodCall> calls = new ArrayList<>();
        for (Map.Entry<String, MethodCall> e : sent) if (e.getKey().equals(channel)) calls.add(e.getValue());
        return calls;
    }

    /** The calls the app has sent to Dart on any channel (channel and call), oldest first. */
    public synchronized List<Map.Entry<String, MethodCall>> sentToDart() {
        return new ArrayList<>(sent);
    }

    public synchronized boolean hasMethodHandler(String channel) {
        return methodHandlers.containsKey(channel);
    }

    public synchronized boolean hasStreamHandler(String channel) {
        return streamHandlers.containsKey(channel);
    }

    /** Calls a method on the channel as the Dart side does; with no handler the answer is "not implemented",
     *  and a handler that throws is answered with an error (code "error", the exception's message), as the engine does. */
    public Answer callFromDart(String channel, String method, Object arguments) {
        MethodChannel.MethodCallHandler handler;
        synchronized (this) {
            handler = methodHandlers.get(channel);
        }
        Answer answer = new Answer();
        if (handler == null) {
            answer.notImplemented();
        } else {
            try {
                handler.onMethodCall(new MethodCall(method, arguments), answer);
            } catch (RuntimeException e) {
                Log.e("MethodChannel#" + channel, "Failed to handle method call", e);
                answer.error("error", e.getMessage(), Log.getStackTraceString(e));
            }
        }
        return answer;
    }

    /** Listens to an event channel as the Dart side does; null when the channel has no stream handler. */
    public Events listenFromDart(String channel, Object arguments) {
        EventChannel.StreamHandler handler;
        synchronized (this) {
            handler = streamHandlers.get(channel);
        }
        if (handler == null) return null;
        Events events = new Events();
        handler.onListen(arguments, events);
        return events;
    }

    public void cancelFromDart(String channel, Object arguments) {
        EventChannel.StreamHandler handler;
        synchronized (this) {
            handler = streamHandlers.get(channel);
        }
        if (handler != null) handler.onCancel(arguments);
    }

    /** The reply to one call from Dart. Replying twice throws, as the engine does. */
    public static final class Answer implements MethodChannel.Result {
        public boolean replied;
        public boolean notImplemented;
        public Object result;
        public String errorCode;
        public String errorMessage;
        public Object errorDetails;

        private void reply() {
            if (replied) throw new IllegalStateException("Reply already submitted");
            replied = true;
        }

        @Override
        public synchronized void success(Object result) {
            reply();
            this.result = result;
        }

        @Override
        public synchronized void error(String errorCode, String errorMessage, Object errorDetails) {
            reply();
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            this.errorDetails = errorDetails;
        }

        @Override
        public synchronized void notImplemented() {
            reply();
            this.notImplemented = true;
        }

        @Override
        public String toString() {
            if (!replied) return "(no reply yet)";
            if (notImplemented) return "notImplemented";
            if (errorCode != null) return "error " + errorCode + ": " + errorMessage;
            return "success " + result;
        }
    }

    /** What an event stream delivered to its Dart listener. */
    public static final class Events implements EventChannel.EventSink {
        public final List<Object> events = new ArrayList<>();
        public final List<String> errors = new ArrayList<>();
        public boolean ended;

        @Override
        public synchronized void success(Object event) {
            events.add(event);
        }

        @Override
        public synchronized void error(String errorCode, String errorMessage, Object errorDetails) {
            errors.add(errorCode + ": " + errorMessage);
        }

        @Override
        public synchronized void endOfStream() {
            ended = true;
        }
    }
}
