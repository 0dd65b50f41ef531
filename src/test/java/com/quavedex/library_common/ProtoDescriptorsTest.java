/*
 * Finds every generated outer class whose name ends in "Proto" under the pb package on the
 * classpath, then loads each one's FileDescriptor. Every message type it declares is built with
 * all fields set, either through its generated class or, where none exists, as a DynamicMessage.
 * Each built message must survive a JSON round trip and a binary round trip unchanged.
 */
package com.quavedex.library_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;
import com.google.protobuf.util.JsonFormat;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.Test;

/**
 * Loads the descriptor of every *Proto outer class of library_common (the tree's and the ones protoc makes
 * from src/main/proto) and round-trips one filled message of each type through JsonFormat and the wire form.
 */
public class ProtoDescriptorsTest {

    /**
     * Each classpath root holding the pb package yields one directory URL. All of them are walked,
     * so classes from several output folders are all collected.
     */
    private static List<Class<?>> protoClasses() throws Exception {
        List<Class<?>> out = new ArrayList<>();
        for (URL url : Collections.list(ProtoDescriptorsTest.class.getClassLoader().getResources("com/quavedex/library_common/pb"))) {
            // Converting the URL to a Path assumes the resource is a directory on disk.
            Path dir = Paths.get(url.toURI());
            // Four parents climb from .../com/quavedex/library_common/pb to the classpath root,
            // one per package segment. Relative paths then start with "com/".
            Path root = dir.getParent().getParent().getParent().getParent();
            try (Stream<Path> files = Files.walk(dir)) {
                // Sorting fixes the test order across file systems.
                for (String name : files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith("Proto.class"))
                        .sorted().collect(Collectors.toList())) {
                    // For example, "com/quavedex/library_common/pb/AProto.class" becomes
                    // "com.quavedex.library_common.pb.AProto".
                    out.add(Class.forName(name.substring(0, name.length() - ".class".length()).replace('/', '.')));
                }
            }
        }
        return out;
    }

    /** Sets every field to a value other than its default; message fields are filled three levels deep. */
    private static Message.Builder fill(Message.Builder b, int depth) {
        for (FieldDescriptor f : b.getDescriptorForType().getFields()) {
            Object v;
            switch (f.getJavaType()) {
                // Every fixed value differs from the type's default, so each field shows up in
                // both JSON and wire output.
                case INT: v = 7; break;
                case LONG: v = 1234567890123L; break;
                case FLOAT: v = 1.5f; break;
                case DOUBLE: v = 2.25; break;
                case BOOLEAN: v = true; break;
                case STRING: v = "s-" + f.getName(); break;
                case BYTE_STRING: v = ByteString.copyFromUtf8("b"); break;
                case ENUM:
                    List<EnumValueDescriptor> values = f.getEnumType().getValues();
                    // The last value differs from the first (the proto3 default) whenever the enum
                    // has more than one value.
                    v = values.get(values.size() - 1);
                    break;
                default:
                    // Message fields of a builder at depth 3 stay unset. This ends the recursion
                    // for types that contain themselves: top level 0, then 1, 2 and 3.
                    if (depth >= 3) continue;
                    v = fill(b.newBuilderForField(f), depth + 1).build();
            }
            // Repeated fields, map entries included, get one element.
            if (f.isRepeated()) b.addRepeatedField(f, v); else b.setField(f, v);
        }
        return b;
    }

    @Test
    public void everyDescriptorLoadsAndEveryMessageRoundTripsThroughJson() throws Exception {
        List<Class<?>> protos = protoClasses();
        // Guards against the walk silently finding nothing, which would pass every later loop
        // trivially.
        assertTrue("no *Proto classes found", protos.size() > 100);
        int generated = 0;
        for (Class<?> proto : protos) {
            FileDescriptor file = (FileDescriptor) proto.getMethod("getDescriptor").invoke(null);
            String pkg = proto.getPackage().getName();
            for (Descriptor type : file.getMessageTypes()) {
                Message.Builder builder;
                try {
                    // Assumes each message is a top-level class in the outer class's package. If
                    // that class is missing, the catch below uses DynamicMessage instead.
                    builder = (Message.Builder) Class.forName(pkg + "." + type.getName()).getMethod("newBuilder").invoke(null);
                    // The generated class must expose the very descriptor instance its file holds,
                    // not an equal copy.
                    assertSame(type.getFullName(), type, builder.getDescriptorForType());
                    generated++;
                } catch (ClassNotFoundException noClass) {
                    // a few types of the tree's descriptors have no class and no user
                    builder = DynamicMessage.newBuilder(type);
                }
                Message message = fill(builder, 0).build();
                String json = JsonFormat.printer().print(message);
                Message.Builder parsed = message.newBuilderForType();
                JsonFormat.parser().merge(json, parsed);
                // Merging the printed JSON into an empty builder of the same type must give back
                // an equal message.
                assertEquals(json, message, parsed.build());
                // A second round trip through the binary encoding.
                assertEquals(type.getFullName(), message, message.getParserForType().parseFrom(message.toByteArray()));
            }
        }
        // Ensures most types went through generated classes rather than the dynamic fallback.
        assertTrue(generated > 100);
    }
}
