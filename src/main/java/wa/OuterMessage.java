/*
 * Decodes, sizes and encodes a protobuf-lite message that has five optional nested-message fields.
 * The stream constructor fills the fields tag by tag and sets one presence bit for each field it
 * reads. getSerializedSize and writeTo then emit only the fields whose bit is set, followed by the
 * retained unknown bytes, so both methods must test the same bits. A field that is never read
 * keeps its type's default instance.
 */
package wa;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

import ta.ProtoParser;

/**
 * The property signature message: field 1 a ProtoRequest, fields 2 to 5 ProtoResponses, with bits
 * 1, 2, 4, 8 and 16 of bitField0 marking which are present.
 */
public final class OuterMessage extends GeneratedMessageLite {
	/**
	 * Kind 26 matches neither special case in ProtoParser, so parsing goes through the stream
	 * constructor below.
	 */
	public static final ProtoParser PARSER = new ProtoParser(26);
	public static final OuterMessage DEFAULT_INSTANCE = new OuterMessage();
	public int bitField0;
	public ProtoRequest firstField = ProtoRequest.DEFAULT_INSTANCE;
	public ProtoResponse secondField = ProtoResponse.DEFAULT_INSTANCE;
	public ProtoResponse thirdField = ProtoResponse.DEFAULT_INSTANCE;
	public ProtoResponse fourthField = ProtoResponse.DEFAULT_INSTANCE;
	public ProtoResponse fifthField = ProtoResponse.DEFAULT_INSTANCE;
	/**
	 * Holds the raw bytes of every tag the constructor skipped. writeTo appends them again
	 * unchanged, so unrecognised data survives a round trip.
	 */
	public final ByteString unknownFields;

	public OuterMessage() {
		this.unknownFields = ByteString.EMPTY;
	}

	public OuterMessage(OuterMessageBuilder builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	public OuterMessage(CodedInputStream codedInput, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
		ByteString.Output unknownFieldBuilder = ByteString.newOutput();
		// Skipped fields are copied into this stream, which has a one-byte buffer. The flush in
		// finally pushes any buffered bytes into unknownFieldBuilder before it becomes a
		// ByteString.
		CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknownFieldBuilder, 1);
		try {
			// readTag returns 0 at the end of the input, and that ends the loop.
			for (int tag = codedInput.readTag(); tag != 0; tag = codedInput.readTag()) {
				// Length-delimited fields 1 to 5 have tags 10, 18, 26, 34 and 42.
				if (tag == 10) {
					firstField = (ProtoRequest) codedInput.readMessage(ProtoRequest.PARSER, registry);
					bitField0 |= 1;
				} else if (tag == 18 || tag == 26 || tag == 34 || tag == 42) {
					ProtoResponse value = (ProtoResponse) codedInput.readMessage(ProtoResponse.PARSER, registry);
					if (tag == 18) secondField = value;
					else if (tag == 26) thirdField = value;
					else if (tag == 34) fourthField = value;
					else fifthField = value;
					// A tag is the field number shifted left three bits plus wire type 2, so tag /
					// 8 gives the field number. For example, tag 26 gives 26 / 8 = 3, and 1 << 2 =
					// 4 marks the third field. Tag 42 gives 5, so it sets bit 16.
					bitField0 |= 1 << (tag / 8 - 1);
				} else if (!codedInput.skipField(tag, unknownOutput)) {
					break;
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The partly filled message travels with the exception, so a caller can inspect what
			// was read before the failure.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			try {
				unknownOutput.flush();
			} catch (IOException ignored) {
			}
			// This assignment sits in finally, so unknownFields is set even when parsing throws.
			this.unknownFields = unknownFieldBuilder.toByteString();
		}
	}

	@Override
	public OuterMessage getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public ProtoParser getParserForType() {
		return PARSER;
	}

	@Override
	public boolean isInitialized() {
		// No field is required, so every instance counts as initialized.
		return true;
	}

	@Override
	public int getSerializedSize() {
		// Starts from the unknown bytes because writeTo appends them after the present fields.
		int size = unknownFields.size();
		if ((bitField0 & 1) != 0) size += CodedOutputStream.computeMessageSize(1, firstField);
		if ((bitField0 & 2) != 0) size += CodedOutputStream.computeMessageSize(2, secondField);
		if ((bitField0 & 4) != 0) size += CodedOutputStream.computeMessageSize(3, thirdField);
		if ((bitField0 & 8) != 0) size += CodedOutputStream.computeMessageSize(4, fourthField);
		if ((bitField0 & 16) != 0) size += CodedOutputStream.computeMessageSize(5, fifthField);
		return size;
	}

	@Override
	public void writeTo(CodedOutputStream codedOutput) throws IOException {
		if ((bitField0 & 1) != 0) codedOutput.writeMessage(1, firstField);
		if ((bitField0 & 2) != 0) codedOutput.writeMessage(2, secondField);
		if ((bitField0 & 4) != 0) codedOutput.writeMessage(3, thirdField);
		if ((bitField0 & 8) != 0) codedOutput.writeMessage(4, fourthField);
		if ((bitField0 & 16) != 0) codedOutput.writeMessage(5, fifthField);
		// Unknown bytes go last, matching the order that getSerializedSize counts.
		codedOutput.writeRawBytes(unknownFields);
	}

	@Override
	public OuterMessageBuilder newBuilderForType() {
		return new OuterMessageBuilder();
	}

	@Override
	public OuterMessageBuilder toBuilder() {
		OuterMessageBuilder builder = new OuterMessageBuilder();
		// The builder starts as a copy of this message's present fields through mergeFrom.
		builder.mergeFrom(this);
		return builder;
	}
}
