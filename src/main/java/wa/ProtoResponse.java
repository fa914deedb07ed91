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
 * Same layout as ProtoRequest, with presence bits 1 and 2 for the two int32 fields.
 */
public final class ProtoResponse extends Message {
	public static final ProtoParser PARSER;
	public static final ProtoResponse DEFAULT_INSTANCE;
	public int bitField0;
	public int firstValue;
	public byte memoizedIsInitialized = -1;
	public int memoizedSize = -1;
	public int secondValue;
	public final UnknownFieldSet unknownFields;

	static {
		PARSER = new ProtoParser(25);
		ProtoResponse protoResponse = new ProtoResponse();
		DEFAULT_INSTANCE = protoResponse;
		protoResponse.firstValue = 0;
		protoResponse.secondValue = 0;
	}

	/**
	 * Parses until tag 0 or an unskippable unknown tag. Unknown fields survive into unknownFields
	 * for re-serialisation.
	 */
	public ProtoResponse(CodedInput codedInput) {
		try {
			this.firstValue = 0;
			this.secondValue = 0;
			UnknownFieldBuilder unknownFieldBuilder = new UnknownFieldBuilder();
			CodedOutput newInstance = CodedOutput.newInstance(unknownFieldBuilder, 1);
			boolean z = false;
			try {
				while (!z) {
					int readTag = codedInput.readTag();
					// Field 1 varint has tag 8, and field 2 varint has tag 16.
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
				// Attaches this partial message so a builder's finally block can merge it.
				e.unfinishedMessage = this;
				throw e;
			} catch (IOException e2) {
				ParseException parseException = new ParseException(e2.getMessage());
				parseException.unfinishedMessage = this;
				throw parseException;
			} finally {
				// The final unknownFields is assigned even when parsing throws, and a flush
				// IOException is swallowed.
				try {
					newInstance.flush();
				} catch (IOException unused) {
				} finally {
					this.unknownFields = unknownFieldBuilder.build();
				}
			}
		} catch (Throwable th) {
			// Rethrows the caught exception unchanged without a throws clause.
			throw sneakyThrow(th);
		}
	}

	public ProtoResponse(AbstractBuilder builder) {
		super(0);
		this.unknownFields = builder.unknownFields;
	}

	public ProtoResponse() {
		this.unknownFields = UnknownFieldSet.EMPTY;
	}

	/**
	 * A response builder already holding this message's set fields.
	 */
	public static MessageBuilder newBuilder(ProtoResponse protoResponse) {
		MessageBuilder messageBuilder = new MessageBuilder(1);
		messageBuilder.mergeSecond(protoResponse);
		return messageBuilder;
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
		return new MessageBuilder(1);
	}

	@Override
	public final Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	public final void writeTo(CodedOutput codedOutput) {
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
