/*
 * A message with two optional int32 fields, numbered 1 and 2, whose presence is tracked in
 * bitField0. The stream constructor parses fields, keeps unrecognised ones as raw bytes and
 * attaches partial results to parse errors. getSerializedSize and writeTo produce the wire form,
 * and MessageBuilder with kind 0 is the builder used by newBuilderForType and toBuilder.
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

public final class ProtoRequest extends GeneratedMessageLite {
	public static final ProtoParser PARSER;
	/**
	 * Merge methods compare against this object by identity to skip empty messages.
	 */
	public static final ProtoRequest DEFAULT_INSTANCE;
	public int bitField0;
	public int firstValue;
	/**
	 * -1 means not yet checked and 1 means initialized; isInitialized returns false only when the
	 * value is 0.
	 */
	public byte memoizedIsInitialized = -1;
	/**
	 * -1 means the size has not been computed yet.
	 */
	public int memoizedSize = -1;
	public int secondValue;
	/**
	 * Bytes of fields this class does not recognise, written back unchanged after the known
	 * fields.
	 */
	public final ByteString unknownFields;

	static {
		PARSER = new ProtoParser(24);
		ProtoRequest protoRequest = new ProtoRequest();
		DEFAULT_INSTANCE = protoRequest;
		protoRequest.firstValue = 0;
		protoRequest.secondValue = 0;
	}

	public ProtoRequest(CodedInputStream codedInput) {
		try {
			this.firstValue = 0;
			this.secondValue = 0;
			ByteString.Output unknownFieldBuilder = ByteString.newOutput();
			CodedOutputStream newInstance = CodedOutputStream.newInstance(unknownFieldBuilder, 1);
			boolean z = false;
			try {
				// The loop stops when readTag returns 0 at end of input, or when skipField returns
				// false on an end-group tag. Other unknown tags are copied into
				// unknownFieldBuilder through newInstance.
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
				// Attaching this lets MessageBuilder.mergeFrom merge the fields read so far.
				e.setUnfinishedMessage(this);
				throw e;
			} catch (IOException e2) {
				// A plain IOException is rewrapped with the same message, so callers only ever see
				// InvalidProtocolBufferException.
				InvalidProtocolBufferException parseException = new InvalidProtocolBufferException(e2.getMessage());
				parseException.setUnfinishedMessage(this);
				throw parseException;
			} finally {
				try {
					newInstance.flush();
				} catch (IOException unused) {
				} finally {
					// unknownFields is assigned in the finally block, so even a partial message
					// carries the unknown bytes read before the failure; a failing flush is
					// ignored.
					this.unknownFields = unknownFieldBuilder.toByteString();
				}
			}
		} catch (Throwable th) {
			// The InvalidProtocolBufferException passes through unchanged even though the constructor declares
			// nothing.
			throw sneakyThrow(th);
		}
	}

	public ProtoRequest(GeneratedMessageLite.Builder builder) {
		super(builder);
		// Only unknownFields is set here; MessageBuilder.buildFirst fills the values and bits
		// after construction.
		this.unknownFields = builder.getUnknownFields();
	}

	public ProtoRequest() {
		// Used for DEFAULT_INSTANCE, which has empty unknown fields and no bits set.
		this.unknownFields = ByteString.EMPTY;
	}

	@Override
	public final ProtoRequest getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final ProtoParser getParserForType() {
		return PARSER;
	}

	@Override
	public final boolean isInitialized() {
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
		return new MessageBuilder(0);
	}

	@Override
	public final Builder toBuilder() {
		return new MessageBuilder(0).mergeFrom((GeneratedMessageLite) this);
	}

	@Override
	public final void writeTo(CodedOutputStream codedOutput) throws IOException {
		// This fills memoizedSize before writing; the returned value is not used here.
		getSerializedSize();
		if ((this.bitField0 & 1) == 1) {
			codedOutput.writeInt32(1, this.firstValue);
		}
		if ((this.bitField0 & 2) == 2) {
			codedOutput.writeInt32(2, this.secondValue);
		}
		// Output order is always field 1, field 2 and then the unknown bytes, whatever order the
		// input had.
		codedOutput.writeRawBytes(this.unknownFields);
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased, so the original throwable leaves unchanged; the RuntimeException
		// return type only lets callers write throw.
		throw (T) thrown;
	}
}
