// Stand-in for the message-centre socket server (the app's messagecenter/newland client connects to it):
// frames [int32 length][int32 cmd][int32 version][protobuf body]; see README.md beside src/.
// Started on a data folder (startFor), it listens where that folder's socket-address answer (shake.json)
// points and sends the messages of socket/messages.json to the member they are for.
package messagesocket;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Message;
import com.google.protobuf.util.JsonFormat;
import com.quavedex.baiping.modulemessage.messagecenter.newland.pb.Pb;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.group.ChannelGroup;
import io.netty.channel.group.DefaultChannelGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.util.AttributeKey;
import io.netty.util.concurrent.GlobalEventExecutor;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MessageSocketStandIn implements AutoCloseable {
    public static final int HEARTBEAT = 10001;
    public static final int HEARTBEAT_REPLY = 10002;
    public static final int KICK_OFF = 10004;
    public static final int OFFICIAL = 10030;
    public static final int OFFICIAL_ACK = 10031;
    public static final int REMIND = 10032;
    public static final int REMIND_ACK = 10033;
    public static final int DELETE = 10037;
    public static final int DELETE_ACK = 10038;
    public static final int FETCH_HISTORY = 10052;

    /** One frame, as sent or received. */
    public static final class Frame {
        public final int cmd;
        public final int version;
        public final byte[] body;

        public Frame(int cmd, int version, byte[] body) {
            this.cmd = cmd;
            this.version = version;
            this.body = body;
        }

        @Override
        public String toString() {
            return "Frame(cmd=" + cmd + ", " + body.length + " bytes)";
        }
    }

    private final EventLoopGroup boss = new NioEventLoopGroup(1);
    private final EventLoopGroup workers = new NioEventLoopGroup(2);
    private final ChannelGroup clients = new DefaultChannelGroup(GlobalEventExecutor.INSTANCE);
    private final List<Frame> received = new ArrayList<>();
    /** pushed messages not yet acknowledged, by their key (cmd:messageId or a sequence) */
    private final Map<Long, Frame> pending = new LinkedHashMap<>();
    private long nextKey = 1;
    private Channel server;
    /** the data folder's messages: sent to a connection once its heartbeat names their member ("to"; none = any member) */
    private final List<Held> held = new ArrayList<>();
    private static final AttributeKey<String> MEMBER = AttributeKey.valueOf("member");
    /** the one startFor started, for stopStarted */
    private static MessageSocketStandIn started;

    private static final class Held {
        final String to;
        final Frame frame;
        boolean done;

        Held(String to, Frame frame) {
            this.to = to;
            this.frame = frame;
        }
    }

    private MessageSocketStandIn() {
    }

    /** Listens on 127.0.0.1:port (0 = a free port). */
    public static MessageSocketStandIn start(int port) throws InterruptedException {
        MessageSocketStandIn standIn = new MessageSocketStandIn();
        standIn.bind(port);
        return standIn;
    }

    /**
     * On a data folder: listens on the port of its socket-address answer (shake.json: {"$raw": {"data": {"tcp":
     * "127.0.0.1:PORT"}}}) and holds the messages of socket/messages.json ([{"kind": "official" | "remind" |
     * "delete" | "kickOff", "to": memberId, "body": the protobuf message as JSON}]). Null when the folder names no
     * address or the port is taken.
     */
    public static MessageSocketStandIn startFor(Path dataDir) throws Exception {
        Path shake = dataDir.resolve("shake.json");
        if (!Files.isRegularFile(shake)) return null;
        JsonObject raw = JsonParser.parseString(Files.readString(shake)).getAsJsonObject().getAsJsonObject("$raw");
        String tcp = raw.getAsJsonObject("data").get("tcp").getAsString();
        MessageSocketStandIn standIn = new MessageSocketStandIn();
        Path messages = dataDir.resolve("socket/messages.json");
        if (Files.isRegularFile(messages)) {
            for (JsonElement e : JsonParser.parseString(Files.readString(messages)).getAsJsonArray()) {
                JsonObject m = e.getAsJsonObject();
                String kind = m.get("kind").getAsString();
                String body = m.has("body") ? m.get("body").toString() : "{}";
                String to = m.has("to") ? m.get("to").getAsString() : null;
                standIn.held.add(new Held(to, new Frame(cmdOf(kind), 1, bodyOf(kind, body))));
            }
        }
        try {
            standIn.bind(Integer.parseInt(tcp.substring(tcp.lastIndexOf(':') + 1)));
        } catch (Exception e) {
            System.out.println("message socket stand-in: " + tcp + " not available: " + e);
            standIn.stop();
            return null;
        }
        started = standIn;
        return standIn;
    }

    /** Stops the stand-in that startFor started, if any. */
    public static void stopStarted() {
        if (started != null) started.stop();
        started = null;
    }

    private static int cmdOf(String kind) {
        switch (kind) {
            case "official": return OFFICIAL;
            case "remind": return REMIND;
            case "delete": return DELETE;
            case "kickOff": return KICK_OFF;
            default: throw new IllegalArgumentException("socket/messages.json: kind " + kind);
        }
    }

    private static byte[] bodyOf(String kind, String json) throws Exception {
        Message.Builder builder;
        switch (kind) {
            case "official": builder = Pb.BMessage.newBuilder(); break;
            case "remind": builder = Pb.BRemind.newBuilder(); break;
            case "delete": builder = Pb.MessagePack.newBuilder(); break;
            default: return new byte[0];
        }
        JsonFormat.parser().merge(json, builder);
        return builder.build().toByteArray();
    }

    /** A heartbeat named its member: the held messages for that member go out (a kick-off once). */
    private void serve(Channel channel, String member) {
        if (member.isEmpty() || member.equals(channel.attr(MEMBER).getAndSet(member))) return;
        List<Frame> toSend = new ArrayList<>();
        synchronized (this) {
            for (Held h : held) {
                if (h.done || (h.to != null && !h.to.equals(member))) continue;
                toSend.add(h.frame);
                if (h.frame.cmd == KICK_OFF) h.done = true;
            }
        }
        for (Frame frame : toSend) write(channel, frame);
    }

    private void bind(int port) throws InterruptedException {
        ServerBootstrap bootstrap = new ServerBootstrap()
                .group(boss, workers)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(4 * 1024 * 1024, 0, 4, 0, 4));
                        ch.pipeline().addLast(new Handler());
                    }
                });
        server = bootstrap.bind("127.0.0.1", port).sync().channel();
    }

    public int port() {
        return ((InetSocketAddress) server.localAddress()).getPort();
    }

    /** "127.0.0.1:port", the tcp value of the socket-address answer. */
    public String tcpAddress() {
        return "127.0.0.1:" + port();
    }

    /** Keeps a message and sends it to every client now connected (and later ones, until acknowledged). */
    public void push(int cmd, byte[] body) {
        Frame frame = new Frame(cmd, 1, body);
        synchronized (this) {
            pending.put(nextKey++, frame);
        }
        for (Channel client : clients) {
            write(client, frame);
        }
    }

    /** Tells every client it was logged in elsewhere (10004, not kept). */
    public void kickOff() {
        for (Channel client : clients) {
            write(client, new Frame(KICK_OFF, 1, new byte[0]));
        }
    }

    public int clientCount() {
        return clients.size();
    }

    /** Closes every client connection (the app should connect again). */
    public void dropClients() {
        clients.close().awaitUninterruptibly();
    }

    public synchronized List<Frame> received() {
        return new ArrayList<>(received);
    }

    public synchronized List<Frame> received(int cmd) {
        List<Frame> frames = new ArrayList<>();
        for (Frame f : received) {
            if (f.cmd == cmd) frames.add(f);
        }
        return frames;
    }

    /** Waits until the app has sent a frame with this cmd; null after the timeout. */
    public synchronized Frame awaitReceived(int cmd, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            for (Frame f : received) {
                if (f.cmd == cmd) return f;
            }
            long left = end - System.currentTimeMillis();
            if (left <= 0) return null;
            wait(left);
        }
    }

    /** Messages pushed and not yet acknowledged. */
    public synchronized int pendingCount() {
        return pending.size();
    }

    public void stop() {
        if (server != null) server.close().awaitUninterruptibly();
        clients.close().awaitUninterruptibly();
        boss.shutdownGracefully();
        workers.shutdownGracefully();
    }

    @Override
    public void close() {
        stop();
    }

    private static void write(Channel channel, Frame frame) {
        ByteBuf buf = channel.alloc().buffer(12 + frame.body.length);
        buf.writeInt(8 + frame.body.length);
        buf.writeInt(frame.cmd);
        buf.writeInt(frame.version);
        buf.writeBytes(frame.body);
        channel.writeAndFlush(buf);
    }

    /** The object id of an ack body (BMessageItorMeta: field 2, int64). */
    private static long ackObjectId(byte[] body) {
        int i = 0;
        while (i < body.length) {
            int tag = body[i++] & 0xff;
            long value = 0;
            int shift = 0;
            int b;
            do {
                b = body[i++] & 0xff;
                value |= (long) (b & 0x7f) << shift;
                shift += 7;
            } while ((b & 0x80) != 0);
            if (tag == (2 << 3)) return value;
        }
        return -1;
    }

    /** The message id of a pushed official or remind body (field 1, int64). */
    private static long messageId(byte[] body) {
        if (body.length == 0 || body[0] != (1 << 3)) return -1;
        long value = 0;
        int shift = 0;
        int i = 1;
        int b;
        do {
            b = body[i++] & 0xff;
            value |= (long) (b & 0x7f) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }

    private void acknowledge(int pushedCmd, long id) {
        synchronized (this) {
            pending.entrySet().removeIf(e -> e.getValue().cmd == pushedCmd && messageId(e.getValue().body) == id);
            for (Held h : held) {
                if (h.frame.cmd == pushedCmd && messageId(h.frame.body) == id) h.done = true;
            }
        }
    }

    private class Handler extends SimpleChannelInboundHandler<ByteBuf> {
        @Override
        public void channelActive(ChannelHandlerContext ctx) {
            clients.add(ctx.channel());
            List<Frame> toSend;
            synchronized (MessageSocketStandIn.this) {
                toSend = new ArrayList<>(pending.values());
            }
            for (Frame frame : toSend) {
                write(ctx.channel(), frame);
            }
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, ByteBuf msg) {
            int cmd = msg.readInt();
            int version = msg.readInt();
            byte[] body = new byte[msg.readableBytes()];
            msg.readBytes(body);
            Frame frame = new Frame(cmd, version, body);
            synchronized (MessageSocketStandIn.this) {
                received.add(frame);
                MessageSocketStandIn.this.notifyAll();
            }
            switch (cmd) {
                case HEARTBEAT:
                    write(ctx.channel(), new Frame(HEARTBEAT_REPLY, 1, new byte[0]));
                    try {
                        serve(ctx.channel(), Pb.PingPack.parseFrom(body).getUserId());
                    } catch (Exception e) {
                        // not a PingPack: no member named
                    }
                    break;
                case FETCH_HISTORY: {
                    List<Frame> toSend;
                    synchronized (MessageSocketStandIn.this) {
                        toSend = new ArrayList<>(pending.values());
                    }
                    for (Frame f : toSend) write(ctx.channel(), f);
                    break;
                }
                case OFFICIAL_ACK:
                    acknowledge(OFFICIAL, ackObjectId(body));
                    break;
                case REMIND_ACK:
                    acknowledge(REMIND, ackObjectId(body));
                    break;
                case DELETE_ACK:
                    synchronized (MessageSocketStandIn.this) {
                        pending.entrySet().removeIf(e -> e.getValue().cmd == DELETE);
                        for (Held h : held) {
                            if (h.frame.cmd == DELETE) h.done = true;
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }

    public static void main(String[] args) throws Exception {
        MessageSocketStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("message socket stand-in on " + standIn.tcpAddress());
        Thread.currentThread().join();
    }
}
