/*
 * A message type shaped the same as ProtoRequest, with two optional int32 fields numbered 1 and 2,
 * raw unknown fields and memoized size and initialization state. It parses from a stream and
 * writes back in field order. Unlike ProtoRequest, it has a static newBuilder, used by toBuilder
 * and by OuterMessageBuilder to merge its four ProtoResponse fields. Its builder is MessageBuilder
 * with kind 1.
 */
package wa;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite.Builder;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

import ta.ProtoParser;

public final class ProtoResponse extends GeneratedMessageLite {
	/**
	 * MessageBuilder parses through this for every kind other than 0.
	 */
	public static final ProtoParser PARSER;
	public static final ProtoResponse DEFAULT_INSTANCE;
	/**
	 * Bit 1 marks firstValue as present and bit 2 marks secondValue.
	 */
	public int bitField0;
	public int firstValue;
	public byte memoizedIsInitialized = -1;
	public int memoizedSize = -1;
	public int secondValue;
	/**
	 * Unrecognised fields are kept as raw bytes and written after the known fields.
	 */
	public final ByteString unknownFields;

	static {
		PARSER = new ProtoParser(25);
		ProtoResponse protoResponse = new ProtoResponse();
		DEFAULT_INSTANCE = protoResponse;
		protoResponse.firstValue = 0;
		protoResponse.secondValue = 0;
	}

	public ProtoResponse(CodedInputStream codedInput) {
		try {
			this.firstValue = 0;
			this.secondValue = 0;
			ByteString.Output unknownFieldBuilder = ByteString.newOutput();
			CodedOutputStream newInstance = CodedOutputStream.newInstance(unknownFieldBuilder, 1);
			boolean z = false;
			try {
				// Reading ends at tag 0 or when skipField reports an end-group tag; other unknown
				// tags are copied into unknownFieldBuilder.
				while (!z) {
					int readTag = codedInput.readTag();
					if (readTag != 0) {
						// tag 8 is field 1, tag 16 is field 2
						if (readTag == 8) {
							this.bitField0 |= 1;
							this.firstValue = codedInput.readInt32();
							continue;
						}
						if (readTag == 16) {
							this.bitField0 |= 2;
							this.secondValue = codedInput.readInt32();
							continue;
						}
						if (codedInput.skipField(readTag, newInstance)) {
							continue;
						}
					}
					z = true;
				}
			} catch (InvalidProtocolBufferException e) {
				// The partially filled message travels with the exception so the builder can keep
				// what was read.
				e.setUnfinishedMessage(this);
				throw e;
			} catch (IOException e2) {
				// Other IOExceptions are turned into InvalidProtocolBufferException carrying the
				// partial message.
				InvalidProtocolBufferException parseException = new InvalidProtocolBufferException(e2.getMessage());
				parseException.setUnfinishedMessage(this);
				throw parseException;
			} finally {
				try {
					newInstance.flush();
				} catch (IOException unused) {
				} finally {
					// Assigned in finally, so the final field is set on both success and failure
					// paths.
					this.unknownFields = unknownFieldBuilder.toByteString();
				}
			}
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	public ProtoResponse(GeneratedMessageLite.Builder builder) {
		super(builder);
		// Values and bits are filled afterwards by MessageBuilder.buildSecond.
		this.unknownFields = builder.getUnknownFields();
	}

	public ProtoResponse() {
		this.unknownFields = ByteString.EMPTY;
	}

	/**
	 * Returns a kind-1 builder seeded with the given message. Merging the default instance adds
	 * nothing, so the builder then starts empty.
	 */
	public static MessageBuilder newBuilder(ProtoResponse protoResponse) {
		MessageBuilder messageBuilder = new MessageBuilder(1);
		messageBuilder.mergeSecond(protoResponse);
		return messageBuilder;
	}

	@Override
	public final ProtoResponse getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final ProtoParser getParserForType() {
		return PARSER;
	}

	@Override
	public final boolean isInitialized() {
		// There are no required fields; the first call records 1 and later calls return the cached
		// answer.
		byte b = this.memoizedIsInitialized;
		if (b == 1) {
			return true;
		}
		if (b == 0) {
			return false;
		}
		this.memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public final int getSerializedSize() {
		int i = this.memoizedSize;
		if (i != -1) {
			return i;
		}
		int i2 = 0;
		if ((this.bitField0 & 1) == 1) {
			i2 = 0 + CodedOutputStream.computeInt32Size(1, this.firstValue);
		}
		if ((this.bitField0 & 2) == 2) {
			i2 += CodedOutputStream.computeInt32Size(2, this.secondValue);
		}
		this.memoizedSize = this.unknownFields.size() + i2;
		return this.memoizedSize;
	}

	@Override
	public final Builder newBuilderForType() {
		return new MessageBuilder(1);
	}

	@Override
	public final Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	public final void writeTo(CodedOutputStream codedOutput) throws IOException {
		// The call fills memoizedSize before writing; the returned value is discarded here.
		getSerializedSize();
		if ((this.bitField0 & 1) == 1) {
			codedOutput.writeInt32(1, this.firstValue);
		}
		if ((this.bitField0 & 2) == 2) {
			codedOutput.writeInt32(2, this.secondValue);
		}
		// Unknown bytes always follow fields 1 and 2 in the output.
		codedOutput.writeRawBytes(this.unknownFields);
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure turns the cast into a no-op, so the throwable escapes unchanged despite the
		// undeclared checked type.
		throw (T) thrown;
	}
}
