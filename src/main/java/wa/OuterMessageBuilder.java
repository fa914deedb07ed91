/*
 * Builds an OuterMessage holding one ProtoRequest and four ProtoResponse sub-messages, with
 * presence bits 1, 2, 4, 8 and 16. mergeFrom collects fields from parsed or existing messages.
 * When both sides hold a field, the two sub-messages are combined through a MessageBuilder rather
 * than the new one simply replacing the old. buildPartial copies the references and bits into a
 * new OuterMessage, and build and clone both go through it.
 */
package wa;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite.Builder;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;


public final class OuterMessageBuilder extends GeneratedMessageLite.Builder {
	/**
	 * Bit 1 is firstField, 2 is secondField, 4 is thirdField, 8 is fourthField and 16 is
	 * fifthField.
	 */
	public int bitField0;
	public ProtoRequest firstField = ProtoRequest.DEFAULT_INSTANCE;
	public ProtoResponse secondField;
	public ProtoResponse thirdField;
	public ProtoResponse fourthField;
	public ProtoResponse fifthField;

	/**
	 * Every sub-message field starts as the shared default instance, which the identity tests in
	 * mergeFrom treat as empty.
	 */
	public OuterMessageBuilder() {
		ProtoResponse protoResponse = ProtoResponse.DEFAULT_INSTANCE;
		this.secondField = protoResponse;
		this.thirdField = protoResponse;
		this.fourthField = protoResponse;
		this.fifthField = protoResponse;
	}

	@Override
	public final OuterMessage getDefaultInstanceForType() {
		return OuterMessage.DEFAULT_INSTANCE;
	}

	@Override
	public final boolean isInitialized() {
		// No required fields are checked, so build relies on OuterMessage.isInitialized.
		return true;
	}

	@Override
	public final MessageLite build() {
		OuterMessage buildPartial = buildPartial();
		if (buildPartial.isInitialized()) {
			return buildPartial;
		}
		throw newUninitializedMessageException(buildPartial);
	}

	@Override
	public final OuterMessageBuilder clone() {
		// The clone holds the same sub-message references, not copies, plus the presence bits and
		// appended unknown fields.
		OuterMessageBuilder outerMessageBuilder = new OuterMessageBuilder();
		outerMessageBuilder.mergeFrom(buildPartial());
		return outerMessageBuilder;
	}

	/**
	 * On a InvalidProtocolBufferException, the fields parsed so far are merged in finally before the exception
	 * propagates.
	 */
	@Override
	public final OuterMessageBuilder mergeFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		OuterMessage outerMessage = null;
		try {
			// Parsing completes before the builder is touched, so a successful parse is merged in
			// one step.
			OuterMessage outerMessage2 = (OuterMessage) OuterMessage.PARSER.parse(codedInput, extensionRegistry);
			mergeFrom(outerMessage2);
			return this;
		} catch (InvalidProtocolBufferException e) {
			// keep the fields read before the failure
			outerMessage = (OuterMessage) e.getUnfinishedMessage();
			throw e;
		} finally {
			if (outerMessage != null) {
				mergeFrom(outerMessage);
			}
		}
	}

	@Override
	public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
		// Any message type other than OuterMessage makes the cast throw ClassCastException.
		mergeFrom((OuterMessage) message);
		return this;
	}

	/**
	 * Skipped entirely for the default instance. For each field set in the incoming message, an
	 * existing non-default value in the builder is merged old-then-new, so incoming set values win
	 * and old values survive where the incoming ones are unset. Example: builder firstField
	 * {first=1} with incoming {second=2} becomes {first=1, second=2}. Otherwise the incoming
	 * reference is stored directly.
	 */
	public final void mergeFrom(OuterMessage outerMessage) {
		if (outerMessage != OuterMessage.DEFAULT_INSTANCE) {
			if ((outerMessage.bitField0 & 1) == 1) {
				ProtoRequest firstField2 = outerMessage.firstField;
				if ((this.bitField0 & 1) == 1 && this.firstField != ProtoRequest.DEFAULT_INSTANCE) {
					// A fresh kind-0 builder fed the old value and then the new one gives the same
					// result as ProtoResponse.newBuilder does for the other fields.
					MessageBuilder messageBuilder = new MessageBuilder(0);
					messageBuilder.mergeFirst(this.firstField);
					messageBuilder.mergeFirst(firstField2);
					firstField2 = messageBuilder.buildFirst();
				}
				this.firstField = firstField2;
				this.bitField0 |= 1;
			}
			if ((outerMessage.bitField0 & 2) == 2) {
				ProtoResponse secondField2 = outerMessage.secondField;
				if ((this.bitField0 & 2) == 2 && this.secondField != ProtoResponse.DEFAULT_INSTANCE) {
					MessageBuilder messageBuilder = ProtoResponse.newBuilder(this.secondField);
					messageBuilder.mergeSecond(secondField2);
					secondField2 = messageBuilder.buildSecond();
				}
				this.secondField = secondField2;
				this.bitField0 |= 2;
			}
			if ((outerMessage.bitField0 & 4) == 4) {
				ProtoResponse thirdField2 = outerMessage.thirdField;
				if ((this.bitField0 & 4) == 4 && this.thirdField != ProtoResponse.DEFAULT_INSTANCE) {
					MessageBuilder messageBuilder = ProtoResponse.newBuilder(this.thirdField);
					messageBuilder.mergeSecond(thirdField2);
					thirdField2 = messageBuilder.buildSecond();
				}
				this.thirdField = thirdField2;
				this.bitField0 |= 4;
			}
			if ((outerMessage.bitField0 & 8) == 8) {
				ProtoResponse fourthField2 = outerMessage.fourthField;
				if ((this.bitField0 & 8) == 8 && this.fourthField != ProtoResponse.DEFAULT_INSTANCE) {
					MessageBuilder messageBuilder = ProtoResponse.newBuilder(this.fourthField);
					messageBuilder.mergeSecond(fourthField2);
					fourthField2 = messageBuilder.buildSecond();
				}
				this.fourthField = fourthField2;
				this.bitField0 |= 8;
			}
			if ((outerMessage.bitField0 & 16) == 16) {
				ProtoResponse fifthField2 = outerMessage.fifthField;
				if ((this.bitField0 & 16) == 16 && this.fifthField != ProtoResponse.DEFAULT_INSTANCE) {
					MessageBuilder messageBuilder = ProtoResponse.newBuilder(this.fifthField);
					messageBuilder.mergeSecond(fifthField2);
					fifthField2 = messageBuilder.buildSecond();
				}
				this.fifthField = fifthField2;
				this.bitField0 |= 16;
			}
			// Unknown fields are concatenated after the known ones are handled, keeping this
			// builder's bytes first.
			setUnknownFields(getUnknownFields().concat(outerMessage.unknownFields));
		}
	}

	/**
	 * Presence bits copy one for one. Example: bitField0 of 21, binary 10101, gives i = 1|4|16 =
	 * 21. All five references are assigned even when unset, so those fields hold default
	 * instances.
	 */
	public final OuterMessage buildPartial() {
		OuterMessage outerMessage = new OuterMessage(this);
		int i = 1;
		if ((this.bitField0 & 1) != 1) {
			i = 0;
		}
		outerMessage.firstField = this.firstField;
		if ((this.bitField0 & 2) == 2) {
			i |= 2;
		}
		outerMessage.secondField = this.secondField;
		if ((this.bitField0 & 4) == 4) {
			i |= 4;
		}
		outerMessage.thirdField = this.thirdField;
		if ((this.bitField0 & 8) == 8) {
			i |= 8;
		}
		outerMessage.fourthField = this.fourthField;
		if ((this.bitField0 & 16) == 16) {
			i |= 16;
		}
		outerMessage.fifthField = this.fifthField;
		outerMessage.bitField0 = i;
		return outerMessage;
	}
}
