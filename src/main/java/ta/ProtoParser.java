/*
 * One protobuf-lite parser class serves three message types: the kind fixed at construction picks
 * which message constructor reads the stream. Each message type keeps one static instance as its
 * PARSER. All the decoding is done in those constructors, and this class only dispatches to them.
 */
package ta;

import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

import wa.OuterMessage;
import wa.ProtoRequest;
import wa.ProtoResponse;

/**
 * The parsers of the JVM signature messages, merged: kind 24 reads a ProtoRequest, 25 a
 * ProtoResponse, any other an OuterMessage.
 */
public final class ProtoParser extends AbstractParser<MessageLite> {
    public final int kind;

    public ProtoParser(int kind) {
        this.kind = kind;
    }

    @Override
    public MessageLite parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        switch (kind) {
            case 24:
                return new ProtoRequest(input);
            case 25:
                return new ProtoResponse(input);
            default:
                // OuterMessage.PARSER is built with kind 26, so it lands here. This is the only
                // branch that passes the extension registry on to the constructor.
                return new OuterMessage(input, registry);
        }
    }

    /**
     * Returns the message from parsePartialFrom unchanged. This path adds no initialization check.
     */
    public Object parse(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parsePartialFrom(input, registry);
    }
}
