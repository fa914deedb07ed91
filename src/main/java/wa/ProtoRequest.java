package wa;

import java.io.IOException;

import z4.Builder;

import za.AbstractBuilder;
import za.CodedInput;
import za.CodedOutput;
import za.Message;
import za.ParseException;
import za.UnknownFieldBuilder;
import za.UnknownFieldSet;

import ta.ProtoParser;

/**
 * Two optional int32 fields, with bit 1 of bitField0 marking firstValue present and bit 2 marking
 * secondValue.
 */
public final class ProtoRequest extends Message {
	public static final ProtoParser PARSER;
	public static final ProtoRequest DEFAULT_INSTANCE;
	public int bitField0;
	public int firstValue;
	public byte memoizedIsInitialized = -1;
	public int memoizedSize = -1;
	public int secondValue;
	public final UnknownFieldSet unknownFields;

	static {
		PARSER = new ProtoParser(24);
		ProtoRequest protoRequest = new ProtoRequest();
		DEFAULT_INSTANCE = protoRequest;
		protoRequest.firstValue = 0;
		protoRequest.secondValue = 0;
	}

	/**
	 * Reads until tag 0 or until an unknown tag cannot be skipped. Unrecognised fields are kept in
	 * unknownFields so they are written back out.
	 */
	public ProtoRequest(CodedInput codedInput) {
		try {
			this.firstValue = 0;
			this.secondValue = 0;
			UnknownFieldBuilder unknownFieldBuilder = new UnknownFieldBuilder();
			CodedOutput newInstance = CodedOutput.newInstance(unknownFieldBuilder, 1);
			boolean z = false;
			try {
				while (!z) {
					int readTag = codedInput.readTag();
					// A tag is the field number times 8 plus wire type 0, so field 1 gives 8 and
					// field 2 gives 16.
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
						if (codedInput.parseUnknownField(readTag, newInstance)) {
							continue;
						}
					}
					z = true;
				}
			} catch (ParseException e) {
				// The partial message rides on the exception so a builder can keep what was read.
				e.unfinishedMessage = this;
				throw e;
			} catch (IOException e2) {
				ParseException parseException = new ParseException(e2.getMessage());
				parseException.unfinishedMessage = this;
				throw parseException;
			} finally {
				// Runs on every path, so the final unknownFields is always assigned. A flush
				// failure is ignored.
				try {
					newInstance.flush();
				} catch (IOException unused) {
				} finally {
					this.unknownFields = unknownFieldBuilder.build();
				}
			}
		} catch (Throwable th) {
			// The ParseException passes through unchanged even though the constructor declares
			// nothing.
			throw sneakyThrow(th);
		}
	}

	public ProtoRequest(AbstractBuilder builder) {
		super(0);
		this.unknownFields = builder.unknownFields;
	}

	public ProtoRequest() {
		this.unknownFields = UnknownFieldSet.EMPTY;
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
			i2 = 0 + CodedOutput.computeInt32Size(1, this.firstValue);
		}
		if ((this.bitField0 & 2) == 2) {
			i2 += CodedOutput.computeInt32Size(2, this.secondValue);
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
		// Returns a builder holding this message's set fields and unknown fields.
		return new MessageBuilder(0).mergeFrom((Message) this);
	}

	@Override
	public final void writeTo(CodedOutput codedOutput) {
		// Fills the cached size before any field is written.
		getSerializedSize();
		if ((this.bitField0 & 1) == 1) {
			codedOutput.writeInt32(1, this.firstValue);
		}
		if ((this.bitField0 & 2) == 2) {
			codedOutput.writeInt32(2, this.secondValue);
		}
		codedOutput.writeUnknownFields(this.unknownFields);
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
